/*
 * Shows recording progress as an "elapsed/total" label formatted by TimeFormatUtil, plus a red dot
 * that is visible and animated only while recording runs. setDuration and setTimeNow each update
 * one of the two stored times and rebuild the whole label through updateTime. setTimeNow redraws
 * only when the whole-second count changes. setRunning reads the record-animation downgrade level
 * once; at the serious level it shows or hides the dot without animation.
 */
package com.tencent.wesing.record.module.recording.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.wesing.record.module.recording.ui.anim.RecordingRedDotAnimation
import com.belrinor.singpal.R
import performance.DowngradeService
import service.ServiceLocator

class RecordingTimeLineView : ConstraintLayout {

    private lateinit var mNowTimeView: TextView
    private lateinit var mRecordingRedDotImage: ImageView

    private var mSetTime: Long = 0
    private var mDuration: Long = 0
    private var recordAnimDowngradeLevel: DowngradeConst.Level? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.recording_time_line_view, this)

        mNowTimeView = findViewById(R.id.recording_time_now)
        mRecordingRedDotImage = findViewById(R.id.recording_red_dot)
    }

    private fun updateTime() {
        val time1 = TimeFormatUtil.formatDuration(mSetTime)
        val time2 = TimeFormatUtil.formatDuration(mDuration)
        mNowTimeView.text = "$time1/$time2"
    }

    @MainThread
    fun setDuration(time: Long) {
        mDuration = time
        updateTime()
    }

    @MainThread
    fun setRunning(running: Boolean) {
        if (recordAnimDowngradeLevel == null) {
            // Fetched on the first call only, so later changes to the level are not picked up by
            // this view.
            recordAnimDowngradeLevel = ServiceLocator.getService(DowngradeService::class).getDowngradeLevel(DowngradeModuleDefine.RecordAnim)
        }
        if (running) {
            mRecordingRedDotImage.visibility = View.VISIBLE
            if (recordAnimDowngradeLevel != DowngradeConst.Level.Downgrade_Level_Serious) {
                mRecordingRedDotImage.startAnimation(RecordingRedDotAnimation(1f, 0f))
            }
        } else {
            mRecordingRedDotImage.visibility = View.INVISIBLE
            // Nothing was started at the serious level, so there is nothing to clear.
            if (recordAnimDowngradeLevel != DowngradeConst.Level.Downgrade_Level_Serious) {
                mRecordingRedDotImage.clearAnimation()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @MainThread
    fun setTimeNow(now: Long) {
        // Integer division gives whole seconds: with 1000 stored, a call with 1999 is ignored and
        // a call with 2000 redraws.
        val oldSeconds = mSetTime / 1000
        val nowSeconds = now / 1000
        // 只有秒数变化时才更新显示
        if (oldSeconds == nowSeconds) {
            // mSetTime starts at 0, so calls under 1000 ms made before the first change leave the
            // label untouched.
            return
        }
        mSetTime = now
        updateTime()
    }

    companion object {
        const val MAX_PROGRESS: Int = 100
    }

}
