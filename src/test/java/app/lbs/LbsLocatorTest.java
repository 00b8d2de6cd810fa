/*
 * Checks that a location request made while an earlier one is still detecting is answered by the
 * same fix instead of being dropped. The test enables GPS on the shadow LocationManager and starts
 * one locate. It waits until the LbsLocator singleton reports detecting, then starts a second
 * locate with the same recording callback. Finally it pushes one simulated fix.
 */
package app.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.location2.GeoPoint;
import app.location3.RequestCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LbsLocatorTest {

    /** A locate that arrives while a detection runs gets the same fix as the first one. */
    @Test
    public void aSecondLocateDuringADetectionGetsTheFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front, because the shadow application reports
        // them denied otherwise.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final List<GeoPoint> fixes = new ArrayList<>();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onCallback(GeoPoint point) {
                fixes.add(point);
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        };

        LbsLocator.locateWithTimeout(callback, app, 10000);
        long end = System.currentTimeMillis() + 5000;
        // Polls in 10 ms steps for at most 5000 ms, since the first locate may begin detecting
        // asynchronously; the assertion below fails if it never does.
        while (!LbsLocator.getInstance().isDetecting() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(LbsLocator.getInstance().isDetecting());
        // This second request lands while the first is still detecting, which is the case under
        // test.
        LbsLocator.locateWithTimeout(callback, app, 10000);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5);
        location.setLongitude(114.1);
        location.setTime(System.currentTimeMillis());
        // Both clocks are stamped with the current time, so the fix is current by either measure.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        // Draining the main looper delivers the fix and any posted callbacks before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries, one per locate; index 1 belongs to the second request and must carry the
        // simulated latitude 22.5.
        assertEquals(2, fixes.size());
        assertEquals(22.5, fixes.get(1).getLatitude(), 1e-9);
    }
}
