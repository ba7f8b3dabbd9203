/*
 * Holds one process-wide SCILog behind synchronized static accessors; it stays null until
 * setDefaultLogger is called.
 */
package br.com.quatano.utils.log;

import br.com.quatano.utils.log.ifc.SCILog;

import java.io.Serializable;

public class Logger implements Serializable {

    private static SCILog defaultLogger = null;
    
    public synchronized static SCILog getDefaultLogger() {
        return defaultLogger;
    }

    public synchronized static void setDefaultLogger(SCILog logger) {
        defaultLogger = logger;
    }

}
