package com.tencent.karaoke.common.routingcenter;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.audio.GlobalRuntime;
import com.ralroza.common.rtc.RtcServiceImpl;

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
        // As the app's start does, then the first lookup starts the router (BaseRouter.init).
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        RtcModuleService service = Modular.getService(RtcModuleService.class);
        // ARouter's providers table names the @Route implementation, not Modular's empty proxy;
        // the provider is made once and handed out again.
        assertTrue(service.getClass().getName(), service instanceof RtcServiceImpl);
        assertSame(service, Modular.getService(RtcModuleService.class));
    }
}
