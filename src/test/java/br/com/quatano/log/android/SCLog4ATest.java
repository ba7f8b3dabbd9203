/*
 * Checks that SCLog4A.getNew picks a logger class by LogTypeEnum and installs it as Logger's
 * default, so later calls through Logger.getDefaultLogger reach it.
 */
package br.com.quatano.log.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import br.com.quatano.utils.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SCLog4ATest {

    @Test
    public void getNewMakesTheLoggerOfItsTypeTheDefault() {
        // SYSTEM gives the nested SCLog4A_System, ANDROID gives SCLog4A_Android, and NONE gives
        // the base class.
        assertEquals(SCLog4A.SCLog4A_System.class, SCLog4A.getNew(LogTypeEnum.SYSTEM, "T").getClass());
        assertSame(SCLog4A.getInstance(), Logger.getDefaultLogger());
        assertEquals(SCLog4A.SCLog4A_Android.class, SCLog4A.getNew(LogTypeEnum.ANDROID, "T").getClass());
        assertEquals(SCLog4A.class, SCLog4A.getNew(LogTypeEnum.NONE, "T").getClass());
        assertSame(SCLog4A.getInstance(), Logger.getDefaultLogger());
    }

    @Test
    public void systemLoggerPrintsTheTagBeforeTheMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped before the logger is made and restored in finally. The NONE logger
        // then replaces the default, so "hidden" is not printed and only the tagged line remains.
        System.setOut(new PrintStream(bytes, true));
        try {
            SCLog4A.getNew(LogTypeEnum.SYSTEM, "DB");
            Logger.getDefaultLogger().w("ok");
            SCLog4A.getNew(LogTypeEnum.NONE, "DB");
            Logger.getDefaultLogger().w("hidden");
        } finally {
            System.setOut(out);
        }
        assertEquals("[DB]-ok", bytes.toString().trim());
    }
}
