/*
 * Opens the gift mail activity with the gift mail fragment named in its intent. It lets the main
 * looper run what setup posted, then reads the tab layout: two tabs, and the selected tab's custom
 * title drawn in the link colour. After each test, the current ActivityThread's instrumentation is
 * set back to the test runner's own.
 */
package com.tencent.karaoke.module.mail.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The gift mail page opens on its flower and K-coin tabs, the selected one in the link colour. */
@RunWith(RobolectricTestRunner.class)
public class GiftMailActivityTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // ActivityThread is hidden platform API, so both the current thread and its field are
        // reached by reflection.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void opensOnItsTwoGiftTabs() {
        // The extra carries the fragment's class name as a string for the container activity to
        // host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftMailActivity.class)
                .putExtra(KtvContainerActivity.INTENT_FRAGMENT, GiftMailFragment.class.getName());
        GiftMailActivity activity = Robolectric.buildActivity(GiftMailActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup, so the tabs exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.gift_mail_fragment_tab);
        assertEquals(2, tabs.getTabCount());
        // The title sits in each tab's custom view, so it is found by id inside the selected tab's
        // view.
        TextView selected = tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView().findViewById(R.id.tab_with_dot_title);
        assertEquals(activity.getResources().getColor(R.color.color_link), selected.getCurrentTextColor());
    }
}
