/*
 * Keeps a periodic wake-up going through AlarmManager. One broadcast PendingIntent aimed at
 * AlarmReceiver is built when the object is first used. init schedules an alarm with it, onPullUp
 * schedules the next one, and onDestroy cancels it. scheduleAlarm sets a one-shot exact alarm when
 * AlarmCapability allows it and a repeating alarm otherwise. cancelAlarm removes either kind
 * through the same PendingIntent.
 */
package wakeup.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import app.audio.GlobalRuntime
import app.wakeup.AbsWakeUp
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.daemon.daemon_wakeup.daemon_alarm.AlarmReceiver
import push.config.PushModuleConfig

@SuppressLint("StaticFieldLeak")
object AlarmWakeUp : AbsWakeUp("Alarm") {
    private val alarmManager: AlarmManager = GlobalRuntime.getSystemService2(Context.ALARM_SERVICE) as AlarmManager
    private val alarmAction = "alarm.push.timer.action"
    // 闹钟接受 广播的类
    private val receiverClass = AlarmReceiver::class.java
    private var alarmIntent: PendingIntent? = null
    //以开机启动的时间为起点计时(不计时关机时间)
    private var useElapsedRealtime = false

    init {
        val intent = Intent(GlobalRuntime.getAppContext(), receiverClass)
        intent.action = alarmAction
        var flags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent (request code 1, this
        // action) before creating this one. FLAG_IMMUTABLE only exists from API 23, hence the
        // version check.
        alarmIntent = PendingIntent.getBroadcast(GlobalRuntime.getAppContext(), 1, intent, flags or PendingIntent.FLAG_CANCEL_CURRENT)
    }


    fun scheduleAlarm() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[275].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35802).isSupported) {
            return
        }
        // Any exception from reading the interval or from AlarmManager is swallowed without
        // logging, so a failed call leaves no new alarm.
        try {
            val systemTimeMillis = System.currentTimeMillis()
            val wakeUpInterval: Int = PushModuleConfig.getAlarmWakeUpIntervalMs()
            val type = if(useElapsedRealtime) { AlarmManager.ELAPSED_REALTIME_WAKEUP } else { AlarmManager.RTC_WAKEUP }
            // Example: with the chosen clock at 1,000,000 ms and an interval of 300,000 ms, the
            // alarm is due at 1,300,000 ms. The Int interval widens to Long in the sum.
            val triggerAtMillis = (if (useElapsedRealtime) SystemClock.elapsedRealtime() else systemTimeMillis) + wakeUpInterval
            if (AlarmCapability.isExactAlarmAllowed()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Exact alarms fire once, so a later wake-up needs another scheduleAlarm call,
                    // and onPullUp makes that call only in this case. setExactAndAllowWhileIdle
                    // can also fire while the device is idle.
                    alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, alarmIntent)
                } else {
                    alarmManager.setExact(type, triggerAtMillis, alarmIntent)
                }
            } else {
                alarmManager.setRepeating(type, triggerAtMillis, wakeUpInterval.toLong(), alarmIntent)
            }
        } catch (_: Exception) {}
    }

    fun cancelAlarm() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[273].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35786).isSupported) {
            return
        }
        val intent = alarmIntent
        if (intent != null) {
            alarmManager.cancel(intent)
        }
    }

    override fun onStart() {
    }

    /**
     * Disabling leaves a scheduled alarm in place; only onDestroy cancels it.
     */
    override fun disable() {
    }

    override fun init(context: Context) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[272].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 35777).isSupported) {
            return
        }
        LogUtil.d("AlarmWakeUp", "AlarmWakeUp init")
        super.init(context)
        scheduleAlarm()
    }

    override fun onDestroy() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[273].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35791).isSupported) {
            return
        }
        cancelAlarm()
        super.onDestroy()
    }

    override fun onPullUp(source: String?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[274].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(source, this, 35797).isSupported) {
            return
        }
        super.onPullUp(source)
        if (AlarmCapability.isExactAlarmAllowed()) {
            scheduleAlarm()
        }
    }
}
