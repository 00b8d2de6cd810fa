/*
 * Runs when JobScheduler starts a job for this service. It reports a JOB_SCHEDULE daemon event and
 * calls ValtaRex.instance.onPullUp(null) inside onStartJob. Returning false tells JobScheduler
 * that the work is already done, so the job ends at once and onStopJob is normally not reached.
 * onStopJob also returns false, which asks JobScheduler not to reschedule the job.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_job

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.reporter.PushNewReporter
import valtarex.ValtaRex

// JobScheduler
@TargetApi(21)
class JobSchedulerService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val switches15 = SwordSwitches.switches15
        // When the switch bit is set and the proxy is supported, the proxy's result is cast to
        // Boolean and replaces the job's work.
        if (switches15 != null && (switches15[269].toInt() shr 2 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(params, this, 35755)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Boolean
            }
        }
        LogUtil.d("JobSchedulerService", "onStartJob $params")
        PushContext.pushNewReporter.reportDaemonEvent(PushNewReporter.PushDaemonType.JOB_SCHEDULE)
        ValtaRex.instance.onPullUp(null)
        // False here means no work continues on another thread after this method returns.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[270].toInt() shr 7 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(params, this, 35768)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Boolean
            }
        }
        // False means the job is not rescheduled after a stop.
        return false
    }

    companion object
}
