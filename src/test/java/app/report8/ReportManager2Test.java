/*
 * Checks that ReportManager2.setUserId persists the uid. It reads the params back from
 * ReportStorage into a new ReportParams instead of asking the manager.
 */
package app.report8;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.ReportStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportManager2Test {

    @Test
    public void newUserIdIsSaved() {
        ReportManager2 manager = new ReportManager2();
        // init runs first so the manager has the application before setUserId.
        manager.init(RuntimeEnvironment.getApplication());
        manager.setUserId("10001");

        // The next start reads the params back from storage.
        assertEquals("10001", new ReportParams(ReportStorage.getInstance().loadParams()).get("uid"));
    }
}
