/*
 * Decides whether to show a nearby user's avatar on the title bar, within a per-user throttle.
 * refreshNearbyView runs on the main dispatcher. It checks the last show time and same-day count
 * kept in the current user's preferences, fetches nearby data, preloads the first card's first
 * photo and asks the TitleBarView to show it. Only a successful show stamps the time, increments
 * the count and sends a report, so failed attempts do not use up the daily limit.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header

import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.tencent.base.util.DateUtils as DateUtil
import com.tencent.karaoke.widget.mail.cellview.loadDrawable
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.message.mock.NearbyDaoliuBusiness
import app.titlebar2.TitleBarView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimeZone

class NearByHeaderHelper(var view: TitleBarView) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val showMeKey = "show_me"
    private val showTimeKey = "show_time"
    private val lastShowTimeKey = "last_show_time"
    /**
     * One hour, 3,600,000 ms, compared against the time since the last show.
     */
    private val intervalMillis = 60 * 60 * 1000
    private var enabled = true
    private var visible = true
    private var loading = true
    private var ready = true

    /**
     * Bound to the user id read at construction, so this helper keeps using that user's
     * preferences.
     */
    private val sharedPreferences: SharedPreferences =
        PrefsUtil.getUserPreferences(AccountFacade.getCurrentStrUid())

    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    fun clearState() {
    }

    /** Leaves the social tab unselected and drops the avatar shown on it. */
    fun hide() {
        view.setVisibleState(false)
    }

    // 最近一次显示时间
    private fun getLastShowTime(): Long {
        return sharedPreferences.getLong(lastShowTimeKey, 0)
    }

    // 设置最近一次显示时间
    private fun setLastShowTime(time: Long) {
        getEditor().putLong(lastShowTimeKey, time).apply()
    }

    // 同一天显示次数
    fun getShowCount(): Int {
        return sharedPreferences.getInt(showTimeKey, 0)
    }

    // 设置同一天显示次数
    fun setShowCount(count: Int) {
        // apply() updates the in-memory value at once and writes to disk later, so getShowCount
        // reads the new count straight away.
        getEditor().putInt(showTimeKey, count).apply()
    }

    private fun isSameDay(time: Long): Boolean {
        // A time of 0, meaning never shown, counts as a different day.
        return time > 0 && DateUtil.isSameDay(
            time, System.currentTimeMillis(),
            TimeZone.getDefault()
        )
    }

    fun refreshNearbyView() {
        launch {
            // A stored time of 0 lets the first call pass both gates. For example, after shows at
            // 09:00 and 10:30, a call at 11:00 fails the one-hour gate and a call at 12:00 fails
            // the two-per-day gate.
            val lastShowTime = getLastShowTime()
            // 最近显示时间间隔小于阈值，跳过
            if (lastShowTime != 0L
                && System.currentTimeMillis() - lastShowTime < intervalMillis
            ) return@launch

            // 一天最多显示2次
            if (lastShowTime != 0L
                && isSameDay(lastShowTime) && getShowCount() >= 2
            ) {
                return@launch
            }

            // Resets the count on a new day or when nothing has been shown yet.
            if (!isSameDay(lastShowTime)) {
                setShowCount(0)
            }

            // 拉数据
            val daoliuInfo = NearbyDaoliuBusiness.getDaoliuInfo() ?: return@launch
            if (daoliuInfo.cardsCount <= 0) {
                clearState()
                return@launch
            }

            val card = daoliuInfo.getCards(0)
            val url = card?.userCard?.photosList?.getOrNull(0)?.url
            if (url == null) {
                clearState()
                return@launch
            }

            // The drawable is loaded only as a check; its value is unused, and a null result ends
            // the attempt.
            url.loadDrawable() ?: return@launch

            // Only a true result from showAvatar counts as a show.
            if (view.showAvatar(
                    1,
                    url, 5000
                )
            ) {
                // 刷新时间戳
                setLastShowTime(System.currentTimeMillis())
                setShowCount(getShowCount() + 1)
                MessageContext.getMessageInfoBusinessLazy()
                    .reportNearbyShow()
            }
        }
    }
}
