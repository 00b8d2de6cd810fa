/*
 * Drives the search activity under Robolectric. open builds the activity and drains the main
 * looper, and fragmentOf finds the search fragment in it. The test then takes one keyword through
 * a search, a reset and a second open of the activity. Each step is followed by idling the main
 * looper, so that anything the step posted has run before any visibility is read.
 */
package com.tencent.karaoke.module.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The search page's landing area (SearchRecommendController under SearchBaseFragment): it gives way
 * to the results of a keyword, comes back when the box is cleared with the keyword in its history,
 * and the next search page loads that history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRecommendTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // ActivityThread is a hidden class, so both the current thread and its instrumentation
        // field are reached by reflection.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    private static SearchBaseActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views can be found. Idling then runs whatever the lifecycle posted to the main looper.
        SearchBaseActivity activity = Robolectric.buildActivity(SearchBaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SearchBaseFragment fragmentOf(SearchBaseActivity activity) {
        // Returns the first SearchBaseFragment among the manager's fragments, or null when none is
        // attached. The test asserts non-null before using the result.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchBaseFragment) return (SearchBaseFragment) fragment;
        }
        return null;
    }

    @Test
    public void aSearchedKeywordLeavesTheLandingAreaAndComesBackInItsHistory() {
        SearchBaseActivity activity = open();
        View landing = activity.findViewById(R.id.search_recommend_root);
        assertEquals(View.VISIBLE, landing.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_recommend_viewpager).getVisibility());
        SearchBaseFragment fragment = fragmentOf(activity);
        assertNotNull(fragment);

        // The search must hide the landing root once the looper has been drained.
        fragment.handleKeyword("hello", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, landing.getVisibility());

        // After the reset the landing root shows again, now with the history title and tags,
        // because "hello" was searched before.
        fragment.resetSearchIdOf();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, landing.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_history_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_history_tag_layout).getVisibility());

        // A second activity opened in the same sandbox still shows the history tags, so the
        // history outlives the first activity.
        SearchBaseActivity next = open();
        assertEquals(View.VISIBLE, next.findViewById(R.id.search_history_tag_layout).getVisibility());
    }
}
