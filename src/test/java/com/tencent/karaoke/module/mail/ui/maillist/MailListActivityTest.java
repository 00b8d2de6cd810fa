package com.tencent.karaoke.module.mail.ui.maillist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;
import com.tencent.karaoke.module.mail.ui.maillist.header.MailListHeaderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The mail list opens with its filter bar drawn above the pull-to-refresh list; a failed refresh of
 * the followed users' filter ends the load, so that a later pull asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class MailListActivityTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void filterBarSitsAboveTheList() {
        MailListActivity activity = Robolectric.buildActivity(MailListActivity.class).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        View refresh = activity.findViewById(R.id.mail_list_fresh_layout);
        ViewGroup page = (ViewGroup) refresh.getParent();
        View bar = page.getChildAt(page.indexOfChild(refresh) - 1);
        assertTrue(bar instanceof MailListHeaderView);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.getHeight() > 0);
        assertTrue(bar.getBottom() <= refresh.getTop());
    }

    @Test
    public void aFailedRefreshOfTheFollowedFilterEndsTheLoad() throws InterruptedException {
        MailListActivity activity = Robolectric.buildActivity(MailListActivity.class).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        MailListFragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MailListFragment) list = (MailListFragment) fragment;
        }
        MailListHeaderView bar = list.headerHelper.getHeaderView();
        // the server's list offers the filter; the user picks the followed users, then pulls
        bar.setShowFilter(true);
        bar.getChildAt(0).performClick();
        list.refreshList();
        // no server here: the request fails
        for (int i = 0; i < 30 && list.isLoading(); i++) {
            Thread.sleep(100);
            ShadowLooper.shadowMainLooper().idle();
        }
        assertTrue(bar.isFilterMode());
        assertFalse(list.isLoading());
    }
}
