package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.exposure3.ExposureManager;
import app.service.providers.ActivityStateServiceBuilder;
import com.tencent.karaoke.module.config.ui.BaseConfigFragment;
import com.tencent.karaoke.module.config.ui.ConfigContainerActivity;
import com.tencent.ralroza.uiframework.container.FragmentJumpHelper;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import service.ServiceLocator;
import service.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    @Test
    public void containerActivityOpensWithTheFragmentBoundToIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The exposure service that every host activity looks up, linked to its builder as the app's
        // start (KaraokeApplicationInitializer.initServiceDependencies) registers it.
        ServiceLocator.getInstance().registerProvider(new ServiceProvider(app,
                Collections.singletonMap(ExposureManager.class, ActivityStateServiceBuilder.class)));

        Intent intent = FragmentJumpHelper.INSTANCE.createFragmentIntent(app, BaseConfigFragment.class, null);
        assertNotNull(intent);
        assertEquals(ConfigContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(BaseConfigFragment.class.getName(), intent.getStringExtra(KtvContainerActivity.INTENT_FRAGMENT));

        // Created and started: the container has committed the fragment named in the intent and
        // the start has run it. Resuming reaches the click reporter of the app's start chain.
        ConfigContainerActivity activity = Robolectric.buildActivity(ConfigContainerActivity.class, intent)
                .create().start().postCreate(null).get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof BaseConfigFragment);
        assertTrue(shown.isAdded());
    }
}
