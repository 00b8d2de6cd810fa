package app.reddot.check

import app.account.AccountFacade
import app.audio.PrefsUtil

import java.util.Calendar

object PartyDotStore {
    /**
     * -1 marks "not yet recorded".
     */
    private var dotRecordedTime: Long = -1
    private var dotTimeStamp: Long = 0L

    fun getDotRecordedTime(): Long {
        return dotRecordedTime
    }

    fun getDotTimeStamp(): Long {
        return dotTimeStamp
    }

    fun setDotTimeStamp(dotTimeStamp: Long) {
        this.dotTimeStamp = dotTimeStamp
    }

    fun recordDotTime() {
        // Records when nothing has been recorded yet, or when today's day-of-month differs from
        // the stored one. For example, today 15 and stored 14 records, and so does today 1 with
        // stored 30, while stored 15 does not. The stored value defaults to 0 when absent, so any
        // day passes then.
        if (dotRecordedTime == -1L || (Calendar.getInstance()
                .get(Calendar.DAY_OF_MONTH) != PrefsUtil.getSharedPreferences("user_config_" + AccountFacade.getAccountName(), 0).getInt(
                "party_member_dot_time_stamp",
                0
            ))
        ) {
            dotRecordedTime = System.currentTimeMillis()
        }
    }
}
