/*
 * Acts as a wake-up source named "Job" that schedules one periodic, persisted JobScheduler job for
 * JobSchedulerService. init() builds and schedules the job, disable() cancels it by the same id,
 * and onPullUp() defers to AbsWakeUp. Each guarded method returns early when its bit in
 * SwordSwitches.switches15 is set and SwordProxy reports the call supported.
 */
package valtarex

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.wakeup.AbsWakeUp
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.daemon.daemon_wakeup.daemon_job.JobSchedulerService
import push.config.PushModuleConfig

// 不定时拉活 JobShedulerService
@SuppressLint("StaticFieldLeak")
class ValtaRex constructor() : AbsWakeUp("Job") {

    companion object {

        /**
         * init() and disable() share this id. Scheduling again with the same id replaces the
         * earlier job, so repeated init() calls leave a single job.
         */
        private const val JOB_ID = 2

        @JvmField
        val instance: ValtaRex = ValtaRex();
    }

    override fun init(context: Context) {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[270].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 35763).isSupported
        ) {

            return;
        }
        LogUtil.d("ValtaRex", "ValtaRex init");
        val builder =
            JobInfo.Builder(JOB_ID, ComponentName(app.audio.GlobalRuntime.getAppContext(), JobSchedulerService::class.java)).apply {
                setPeriodic(PushModuleConfig.getJobScheduleIntervalMs().toLong())
                // On API 24 and up, this second setPeriodic call replaces the configured interval
                // with the platform minimum period and flex. The PushModuleConfig interval
                // therefore applies only below API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    setPeriodic(JobInfo.getMinPeriodMillis(), JobInfo.getMinFlexMillis())
                }
                // A persisted job survives reboots, and JobScheduler rejects it unless the app
                // holds RECEIVE_BOOT_COMPLETED.
                setPersisted(true)
            }
        // Errors from building or scheduling the job are caught and printed, so init() does not
        // throw from this step.
        try {
            (app.audio.GlobalRuntime.getSystemService2(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun disable() {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[272].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35780).isSupported
        ) {

            return;
        }
        try {
            val jobScheduler =
                app.audio.GlobalRuntime.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
        } catch (e: Exception) {
        }
    }

    /**
     * This source needs no work on start or destroy, and onDestroy is likewise empty.
     */
    override fun onStart() {}

    override fun onPullUp(wakeUpFrom: String?) {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[273].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(wakeUpFrom, this, 35792).isSupported
        ) {

            return;
        }
        super.onPullUp(wakeUpFrom)
    }

    override fun onDestroy() {

    }
}
