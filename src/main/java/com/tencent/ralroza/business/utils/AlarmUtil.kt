package com.tencent.ralroza.business.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

/**
 * Sets the local-push alarm. When it goes off, the alarm intent ("com.tencent.alarm.clock") reaches
 * LocalPushManager's receiver, which reads "intervalMillis" and sets the next one through
 * setAlarmTime.
 */
object AlarmUtil {
    const val ACTION_ALARM_CLOCK = "com.tencent.alarm.clock"
    const val EXTRA_INTERVAL = "intervalMillis"
    private const val EXTRA_ID = "id"

    /**
     * Sets alarm [id] for the next hour:minute:second that is still ahead (today, else tomorrow);
     * a nonzero [intervalMillis] makes the receiver repeat it.
     */
    fun setAlarm(context: Context?, id: Int, hour: Int, minute: Int, second: Int, intervalMillis: Long) {
        if (context == null) {
            return
        }
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        calendar.set(Calendar.MILLISECOND, 0)
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(ACTION_ALARM_CLOCK)
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_ID, id)
        intent.putExtra(EXTRA_INTERVAL, intervalMillis)
        setAlarmTime(context, calendar.timeInMillis, intent)
    }

    /** Sets the alarm that [intent] names (its "id" extra) to go off at [timeMillis]. */
    fun setAlarmTime(context: Context, timeMillis: Long, intent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            intent.getIntExtra(EXTRA_ID, 0),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
    }
}
