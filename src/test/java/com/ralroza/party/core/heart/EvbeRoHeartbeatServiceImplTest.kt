/*
 * Checks that the heartbeat service can poll again after it was stopped. Start, then stop, then
 * idle must leave the main looper with nothing due. A second start must put work due now on the
 * main looper again.
 */
package com.ralroza.party.core.heart

import android.app.Application
import android.os.Looper
import app.audio.GlobalRuntime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room heartbeat as RTC leaving and joining again drives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvbeRoHeartbeatServiceImplTest {

    @Test
    fun pollingStartsAgainAfterRtcLeftAndJoinedAgain() {
        val context = RuntimeEnvironment.getApplication()
        com.tencent.base.Global.init(context)
        GlobalRuntime.init(context)
        com.lordaren.base.util.ActivityCallbacks.init(context)
        val service = EvbeRoHeartbeatServiceImpl()
        val looper = shadowOf(Looper.getMainLooper())
        service.startHeartbeatPolling()
        service.stopHeartbeatPolling()
        looper.idle()
        // isIdle counts only tasks due at the current clock time, so a later delayed poll would
        // not fail this.
        assertTrue(looper.isIdle)

        service.startHeartbeatPolling()

        // Not idle means this start queued something to run at once, not only a delayed task.
        assertFalse(looper.isIdle)
    }
}
