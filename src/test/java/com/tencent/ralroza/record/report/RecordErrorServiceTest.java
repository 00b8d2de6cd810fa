package com.tencent.ralroza.record.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tencent.ralroza.record.module.recording.ui.main.RecordingActivity;
import com.tencent.ralroza.record.module.recording.ui.main.fragment.RecordFragment;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import recorderror.IRecordErrorService;
import service.ServiceLocator;

/**
 * The recording page's tech error report reads the last recording error through the service that
 * the app's start registers: the error that RecordErrorManager reported, song and detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordErrorServiceTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void lastReportedErrorIsWhatTheRecordingPageReads() {
        RecordErrorManager.INSTANCE.doReportEvent(3010, "000song", new CopyOnWriteArrayList<>());

        IRecordErrorService service = ServiceLocator.getInstance().getService(IRecordErrorService.class);
        assertEquals("000song", service.getErrorSongId());
        assertTrue(service.getErrorDetail(), service.getErrorDetail().startsWith("doReportEvent-RecordError_3010"));

        // a recording page with no entered data reports its tech error through the service and leaves
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class)
                .putExtra(KtvContainerActivity.INTENT_FRAGMENT, RecordFragment.class.getName());
        Activity page = Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
