/*
 * Launches WebViewContainerActivity under Robolectric with a url extra and checks where that url
 * leads. An https url becomes the last url loaded by the WebView found in the window's view tree.
 * An app-scheme link with action=userEdit instead starts UserInfoEditActivity and finishes the
 * screen. After each test, the test runner's Instrumentation is written back into ActivityThread's
 * mInstrumentation field.
 */
package com.tencent.ralroza.web.h5.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.config4.AppConfig2;
import com.tencent.karaoke.module.user.ui.UserInfoEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The web screen loads the page at the url that it is opened on. */
@RunWith(RobolectricTestRunner.class)
public class WebPageLoadTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // ActivityThread is hidden API, so it is reached by class name and reflection;
        // currentActivityThread gives the instance of the running sandbox.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void webScreenLoadsItsUrl() {
        String url = "https://www.example.com/a.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewContainerActivity.class).putExtra("url", url);
        Activity screen = Robolectric.buildActivity(WebViewContainerActivity.class, intent).setup().get();
        // Runs any tasks still queued on the main thread after setup, so their effects are in
        // place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The WebView is found by walking the window's view tree rather than by id;
        // getLastLoadedUrl is the shadow's record of the last loadUrl.
        assertEquals(url, shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void webScreenHandsAnAppLinkToItsPage() throws ClassNotFoundException {
        // the router starts a page on the context of its first start in this sandbox: this test's application
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        // With the app's own scheme, host kege.com and action=userEdit, the screen is expected to
        // route away instead of loading a page.
        String url = AppConfig2.schemePrefix + "kege.com?action=userEdit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewContainerActivity.class).putExtra("url", url);
        Activity screen = Robolectric.buildActivity(WebViewContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity gives the earliest started intent not yet read, or null if none,
        // in which case the next line fails with a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Depth-first: the view itself if it is a WebView, else the first WebView among its
     * descendants in child order, or null if there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof check in the loop condition stops a plain View at once, so the casts are
        // reached only for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
