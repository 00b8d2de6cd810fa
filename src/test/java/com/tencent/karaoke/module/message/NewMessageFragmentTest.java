package com.tencent.karaoke.module.message;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belrinor.singpal.R;
import com.tencent.karaoke.module.message.mvp.presenter.NewMessageFragment;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The notification list: a refresh with no messages shows the list's own empty rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMessageFragmentTest {
    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void refreshWithNoMessagesShowsTheEmptyRow() {
        KtvContainerActivity activity = Robolectric.buildActivity(KtvContainerActivity.class).setup().get();
        NewMessageFragment fragment = new NewMessageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.refreshing();
        shadowOf(Looper.getMainLooper()).idle();

        View list = fragment.getView().findViewById(R.id.message_list_view);
        // the empty cell (empty_msg_layout), bound by the renderer of the type it was created for
        assertNotNull(list.findViewById(R.id.status_tip));
    }
}
