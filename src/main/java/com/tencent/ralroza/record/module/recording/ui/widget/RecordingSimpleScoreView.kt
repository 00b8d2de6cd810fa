/*
 * Inflates a layout holding a total-score text and a score icon into this FrameLayout and shows an
 * integer score as plain text. Both constructors force the context non-null with !!, so a null
 * context throws.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.MainThread
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

/**
 * 录音界面的当前得分TIPS提示
 * */
class RecordingSimpleScoreView:FrameLayout{

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    //界面元素
    var mTotalScoreTextView: TextView? = null
    @JvmField
    var mScoreIcon: View? = null

    private fun initView(){
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[88].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24711).isSupported) {
            return
        }
        LayoutInflater.from(context).inflate(R.layout.recording_simple_score_view,this,true)
        mTotalScoreTextView = findViewById(R.id.recording_total_score_tips)
        mScoreIcon = findViewById(R.id.recording_score_icon)
    }


    @MainThread
    fun updateScore(score:Int){
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[89].toInt() shr 7) and 1) > 0
                && SwordProxy.proxyOneArg(score, this, 24720).isSupported) {
            return
        }
        // Throws if the score text view was not found or initView returned early; the number is
        // shown as-is, for example 87 becomes "87".
        mTotalScoreTextView!!.text = score.toString()
    }
}
