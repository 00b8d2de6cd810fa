package com.tencent.karaoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrinor.singpal.R;
import com.tencent.karaoke.module.main.ui.MainTabActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the application that the manifest names starts, the launcher activity (the splash)
 * opens MainTabActivity, and MainTabActivity shows its tabs.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own: the app keeps its start-up state in singletons that the other tests' sandbox already holds
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void applicationStartsAndMainTabActivityShowsItsTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SingPalApplication);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The splash opens the main page, from itself or through the application context.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the splash opened no activity", next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.findViewById(R.id.main_tab_activity_tabview).isShown());
        // The singpal flavour shows Discover, Messages and Me, not Feed and Sing.
        assertFalse(main.findViewById(R.id.main_tab_feed_btn).isShown());
        assertFalse(main.findViewById(R.id.main_tab_sing_btn).isShown());
        assertTab(main, R.id.main_tab_discover_btn, R.string.main_tab_discover);
        assertTab(main, R.id.main_tab_msg_btn, R.string.main_tab_msg);
        assertTab(main, R.id.main_tab_me_btn, R.string.main_tab_me);
    }

    private static void assertTab(Activity main, int tabId, int captionId) {
        View tab = main.findViewById(tabId);
        assertTrue(tab.isShown());
        TextView caption = tab.findViewById(R.id.main_tab_btn_tips);
        assertEquals(main.getString(captionId), caption.getText().toString());
    }
}
