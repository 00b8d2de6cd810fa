package com.tencent.karaoke.common.routingcenter;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.audio.GlobalRuntime;
import com.tencent.karaoke.modular.method.TrackServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModularServiceTest {

    @Test
    public void serviceIsTheAppsRoutedImplementation() {
        // As the app's start does; the first lookup then starts the router (BaseRouter.init).
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        TrackService service = Modular.getTrackService();
        // ARouter's providers table names the @Route implementation, not Modular's empty proxy.
        assertTrue(String.valueOf(service), service instanceof TrackServiceImpl);
    }
}
