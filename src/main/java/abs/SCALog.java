package abs;

import br.com.quatano.utils.log.ifc.SCILog;

/**
 * Base of the loggers: an {@link SCILog} that can be pointed at a file.
 */
public abstract class SCALog implements SCILog {

    public abstract void setFileName(String fileName);

}
