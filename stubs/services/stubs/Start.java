/*
 * The start command's host (Robolectric stands in for Android):
 *   mvn -q -B test -Dtest=Start -Dplate=ABC1234
 * starts the service stand-ins, launches SCFinder, types the plate and prints what the screen
 * then shows.
 */
package stubs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        StandIns.start();
        System.out.println(Screen.describe(Screen.search(Screen.openFinder(), System.getProperty("plate", "ABC1234"))));
    }
}
