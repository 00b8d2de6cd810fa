/*
 * Shows the current time and date in two text views and keeps them fresh by reposting a runnable
 * on a handler from VeldeDorHandler every 300 ms. Construction inflates the layout and starts the
 * loop at once, and stopTicking removes the pending runnable to end it. Each tick formats one
 * string and splits it into its time part and its date part. Child views come from a per-instance
 * id cache, and every method first defers to SwordProxy when its SwordSwitches bit is set.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.VeldeDorHandler
import com.belrinor.singpal.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VeldeDorDateController(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The ticker is posted to this handler, and stopTicking removes it from the same one.
     */
    private val handler = VeldeDorHandler.getInstance(context)

    // Refreshes the time and date labels and reschedules itself
    private val tickerRunnable: Runnable = object : Runnable {
        override fun run() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[227].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 35422).isSupported
            ) {
                return
            }
            // The 12-hour branch uses hh, which prints 01 to 12 with no AM/PM marker. E adds the
            // weekday name in the Chinese locale.
            val formatPair = if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat(
                    "HH:mm-MM" + "月" + "dd" + "日" + " E",
                    Locale.CHINESE
                )
            } else {
                SimpleDateFormat(
                    "hh:mm-MM" + "月" + "dd" + "日" + " E",
                    Locale.CHINESE
                )
            }
            // The pattern puts a hyphen between time and date. At 09:05 in 24-hour mode the result
            // is 09:05-03月07日 followed by the weekday, so splitting on - gives the time as part 0
            // and the date with weekday as part 1.
            val format = formatPair.format(Date())
            val utils = format.split("-")
            (findCachedViewById(R.id.music_lock_time) as TextView).text = utils[0]
            (findCachedViewById(R.id.music_lock_date) as TextView).text = utils[1]
            // Reschedules itself 300 ms later, so a minute change shows within that delay. The
            // loop keeps running until stopTicking removes it.
            this@VeldeDorDateController.handler.postDelayed(this, 300)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widgt_music_lock_date, this)
        orientation = LinearLayout.VERTICAL

        // Starts the loop during construction. The first run happens when the handler processes
        // the message, not inside init.
        handler.post(tickerRunnable)
    }

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[230].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35441)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun stopTicking() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[229].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35433).isSupported
        ) {
            return
        }
        try {
            // Removes every pending post of this runnable. The catch prints any exception instead
            // of letting it reach the caller.
            handler.removeCallbacks(tickerRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
