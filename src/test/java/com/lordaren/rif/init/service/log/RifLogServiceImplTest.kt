package com.lordaren.rif.init.service.log

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.belrinor.singpal.R
import com.tencent.wns.ipc.RemoteData
import com.tencent.wns.service.WnsNative
import ipc.callback.RemoteCallback2
import ipc.callback.WnsRemoteService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import wns.switchenv.WnsClientManager
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A log report hears how the WNS service (a stand-in bound here) answered its upload: code 0 is a
 * success, another a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.wns.service.WnsNative"], shadows = [RifLogServiceImplTest.ShadowWnsNative::class])
class RifLogServiceImplTest {

    /** The WNS native library is not in this build: its log export gives a log file of the app's log folder. */
    @Implements(WnsNative::class, isInAndroidSdk = false)
    class ShadowWnsNative {
        companion object {
            @JvmStatic
            @Implementation
            fun nativeShowLogsFile(from: Long, to: Long, appLog: String, wnsLog: String, dir: String, name: String): String =
                File(dir, name).apply { parentFile?.mkdirs(); writeText("log") }.absolutePath
        }
    }

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    fun giveTheHostItsInstrumentationAndUnbind() {
        WnsClientManager.getInstance().getWnsClient().remoteService = null
        val thread = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.ActivityThread"), "currentActivityThread")
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation())
    }

    /** Reports the logs with the bound service answering the upload with [wnsCode]; gives what onResult heard. */
    private fun reportAnsweredWith(wnsCode: Int): Boolean? {
        WnsClientManager.getInstance().getWnsClient().remoteService = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(WnsRemoteService::class.java)
        ) { _, method, args ->
            if (method.name == "invoke") {
                (args[2] as RemoteCallback2).onRemoteCallback(RemoteData.TransferResult().apply { setWnsCode(wnsCode) }.toBundle())
            }
            if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        } as WnsRemoteService
        val heard = ArrayBlockingQueue<Boolean>(1)
        RifLogServiceImpl(RuntimeEnvironment.getApplication()).report(0L) { heard.add(it) }
        val result = heard.poll(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun aSucceededUploadIsReportedAsSuccess() {
        assertEquals(true, reportAnsweredWith(0))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.succeed_to_send_log), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedUploadIsReportedAsFailureWithoutTheSuccessToast() {
        assertEquals(false, reportAnsweredWith(602))
        assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.succeed_to_send_log), ShadowToast.getTextOfLatestToast())
    }
}
