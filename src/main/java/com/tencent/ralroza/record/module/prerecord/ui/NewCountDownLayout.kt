/*
 * Shows a full-screen countdown before recording, one image per second. `startCountDown` launches
 * a coroutine on the main dispatcher that steps the image down from the given number to 1 and then
 * hides the layout. `job` holds that coroutine so a new start or `cancelCountDown` can stop it.
 * The root touch listener takes every touch while the layout is shown.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 *录前倒计时ui
 */
@SuppressLint("ClickableViewAccessibility")
class NewCountDownLayout(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr), CoroutineScope {
    private val tag = "NewCountDownLayout"
    /**
     * Matches the size of `countDownDrawables`, so the index `count - 1` always stays in range.
     */
    private val maxCount = 5

    private val countDownDrawables = intArrayOf(
        R.drawable.new_countdown_1, R.drawable.new_countdown_2,
        R.drawable.new_countdown_3, R.drawable.new_countdown_4,
        R.drawable.new_countdown_5
    )

    /**
     * Holds the running countdown so that a restart or a cancel can stop it.
     */
    private var job: Job? = null

    /**
     * Uses the Main dispatcher so the view changes inside `launch` run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var countDownImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.song_record_count_down_layout, this)
        //消费触摸事件
        rootView.setOnTouchListener { view, event -> onRootTouch(view, event) }
        visibility = View.VISIBLE
        countDownImage = findViewById(R.id.song_record_count_down_img)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(count: Int) {
        val switches10 = SwordSwitches.switches10
        // When this switch bit is set and the proxy call reports supported, the method returns
        // without counting down.
        if (switches10 != null && (switches10[16].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(count, this, 21734).isSupported
        ) {
            return
        }
        LogUtil.i(tag, "begin")
        // Counts outside 1..5 are ignored, and any countdown already running keeps going.
        if (count in 1..maxCount) {
            job?.cancel()
            job = launch {
                visibility = View.VISIBLE
                // For count 3, the loop shows new_countdown_3, then 2, then 1, each for 1000 ms,
                // and then hides the layout after about 3 s.
                for (i in count - 1 downTo 0) {
                    countDownImage.setImageResource(countDownDrawables[i])
                    delay(1000)
                }
                visibility = View.GONE
            }
        }
    }

    @MainThread
    fun cancelCountDown() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[17].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21743).isSupported
        ) {
            return
        }
        LogUtil.i(tag, "cancel")
        // Hides the layout at once. Cancelling stops the loop at its `delay`, so no later image or
        // visibility change happens.
        visibility = View.GONE
        job?.cancel()
    }

    /**
     * `launch` takes this context. Unless the proxy supplies one, it is the Main scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[15].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 21728)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    companion object {
        fun onRootTouch(view: View, event: MotionEvent): Boolean {
            return true
        }
    }
}
