package com.tencent.karaoke.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.karaoke.module.mail.ui.maillist.MailListActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import router.Router;

/**
 * An app link (the router URL that a deep link, a push or a page hands on) opens the page of its
 * action: the router's path replacers turn singpal://kege.com?action=maillist into the mail list.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionLinkRouteTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void actionLinkOpensItsPage() {
        shadowOf(Looper.getMainLooper()).idle();

        // the current application: the router keeps the context of the first start in this sandbox
        Router.getInstance().build("singpal://kege.com?action=maillist").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MailListActivity.class.getName(), started.getComponent().getClassName());
    }
}
