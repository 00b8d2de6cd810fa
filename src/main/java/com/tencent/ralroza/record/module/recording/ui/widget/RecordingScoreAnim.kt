/*
 * Plays a score celebration made of a level text, a light image and eight star images, all
 * inflated from one layout. The constructor finds the views and builds every animation once;
 * startAnimation posts one task that starts the level, light and star animations together, and the
 * level animation's end listener later hides the level text. Star animations come from
 * STAR_PROP_ARRAY, whose rows pair by index with mStarViewList and mStarAnimList.
 * clearAllAnimResource drops the animations and resetAnimState rebuilds them, so the rebuild must
 * come before the next startAnimation or the level text shows without animating. Each method first
 * returns early when its SwordSwitches bit is set and SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class RecordingScoreAnim(private val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    //界面元素
    private var mLight: ImageView
    private lateinit var mLevel: TextView
    private var mStar1: ImageView
    private var mStar2: ImageView
    private var mStar3: ImageView
    private var mStar4: ImageView
    private var mStar5: ImageView
    private var mStar6: ImageView
    private var mStar7: ImageView
    private var mStar8: ImageView

    //动画效果
    private var mLevelAnime: Animation? = null
    private var mLightAnime: Animation? = null

    //星星动画特征
    private val STAR1_X = -DisplayUtil.dipToPx(16f).toFloat()
    /**
     * Each STARn_X/STARn_Y pair is star n's end offset in pixels, converted from dp when the view
     * is built. Negative X moves left and negative Y moves up, so star 1 ends 16dp left of and 6dp
     * above its start.
     */
    private val STAR1_Y = -DisplayUtil.dipToPx(6f).toFloat()
    private val STAR2_X = -DisplayUtil.dipToPx(11f).toFloat()
    private val STAR2_Y = -DisplayUtil.dipToPx(8f).toFloat()
    private val STAR3_X = DisplayUtil.dipToPx(0f).toFloat()
    private val STAR3_Y = -DisplayUtil.dipToPx(9f).toFloat()
    private val STAR4_X = DisplayUtil.dipToPx(9f).toFloat()
    private val STAR4_Y = -DisplayUtil.dipToPx(14f).toFloat()
    private val STAR5_X = DisplayUtil.dipToPx(11f).toFloat()
    private val STAR5_Y = -DisplayUtil.dipToPx(3f).toFloat()
    private val STAR6_X = DisplayUtil.dipToPx(12f).toFloat()
    private val STAR6_Y = DisplayUtil.dipToPx(10f).toFloat()
    private val STAR7_X = DisplayUtil.dipToPx(0f).toFloat()
    private val STAR7_Y = DisplayUtil.dipToPx(11f).toFloat()
    private val STAR8_X = -DisplayUtil.dipToPx(13f).toFloat()
    private val STAR8_Y = DisplayUtil.dipToPx(8f).toFloat()
    //[0] [1] scale [2] alpha [3] [4] translate 
    private val STAR_PROP_ARRAY = arrayOf(
            floatArrayOf(0.4f, 0.4f, 0.3f, STAR1_X, STAR1_Y),
            floatArrayOf(0.4f, 0.4f, 1f, STAR2_X, STAR2_Y),
            floatArrayOf(0.6f, 0.6f, 1f, STAR3_X, STAR3_Y),
            floatArrayOf(1f, 1f, 0.3f, STAR4_X, STAR4_Y),
            floatArrayOf(0.4f, 0.4f, 0.6f, STAR5_X, STAR5_Y),
            floatArrayOf(0.6f, 0.6f, 0.6f, STAR6_X, STAR6_Y),
            floatArrayOf(1f, 1f, 0.3f, STAR7_X, STAR7_Y),
            floatArrayOf(0.6f, 0.6f, 1f, STAR8_X, STAR8_Y))

    /**
     * Filled in star_1..star_8 order so index i matches row i of STAR_PROP_ARRAY and entry i of
     * mStarAnimList.
     */
    private val mStarViewList: MutableList<ImageView> = ArrayList() //界面上的星星元素
    private val mStarAnimList: MutableList<AnimationSet> = ArrayList() //星星动画

    /**
     * Attached only to the level animation; the light and star animations have no listener.
     */
    private val mAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[84].toInt() shr 3) and 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 24676).isSupported) {
                return
            }
        }

        override fun onAnimationRepeat(animation: Animation) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[85].toInt() shr 6) and 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 24687).isSupported) {
                return
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[84].toInt() shr 7) and 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 24680).isSupported) {
                return
            }
            // Hiding the level is posted to run after the callback returns rather than inside it.
            this@RecordingScoreAnim.post {
                val postSwitches = SwordSwitches.switches11
                if (postSwitches != null && ((postSwitches[86].toInt() shr 3) and 1) > 0
                        && SwordProxy.proxyOneArg(this@RecordingScoreAnim, null, 24692).isSupported) {
                    return@post
                }
                LogUtil.i(TAG, "onAnimationEnd")
                mLevel.visibility = View.GONE
            }
        }
    }

    init {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the lookups below search those children.
        val mView = LayoutInflater.from(mContext).inflate(R.layout.recording_score_anim, this)
        mLight = mView.findViewById(R.id.light)
        mLevel = mView.findViewById(R.id.level)
        mStar1 = mView.findViewById(R.id.star_1)
        mStar2 = mView.findViewById(R.id.star_2)
        mStar3 = mView.findViewById(R.id.star_3)
        mStar4 = mView.findViewById(R.id.star_4)
        mStar5 = mView.findViewById(R.id.star_5)
        mStar6 = mView.findViewById(R.id.star_6)
        mStar7 = mView.findViewById(R.id.star_7)
        mStar8 = mView.findViewById(R.id.star_8)

        mStarViewList.add(mStar1)
        mStarViewList.add(mStar2)
        mStarViewList.add(mStar3)
        mStarViewList.add(mStar4)
        mStarViewList.add(mStar5)
        mStarViewList.add(mStar6)
        mStarViewList.add(mStar7)
        mStarViewList.add(mStar8)

        // initAnim reads STAR_PROP_ARRAY and mStarViewList, both declared above this block, so
        // both are already set when it runs.
        initAnim()
    }

    private fun initAnim() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[92].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24737).isSupported) {
            return
        }
        LogUtil.i(TAG, "initStarAnim")

        //init anim
        mLevelAnime = AnimationUtils.loadAnimation(mContext, R.anim.recording_level_show) as AnimationSet
        mLevelAnime?.setAnimationListener(mAnimationListener)

        // The cast throws if the resource's root is not a set.
        mLightAnime = AnimationUtils.loadAnimation(mContext, R.anim.recording_light_show) as AnimationSet

        // Clearing first makes a rebuild through resetAnimState replace the eight star sets
        // instead of appending more.
        mStarAnimList.clear()

        val totalStar = mStarViewList.size
        val starPropArray = STAR_PROP_ARRAY

        // Row i of STAR_PROP_ARRAY is read for each star view, so the array needs at least as many
        // rows as there are star views.
        for (i in 0 until totalStar) {
            val mAnimSet = AnimationSet(true)
            //放大缩小
            val mScaleAni = ScaleAnimation(0f,
                    starPropArray[i][0],
                    0f,
                    starPropArray[i][1],
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f)
            // Scales from nothing to the row's size around the star's centre; star 4 grows to full
            // size, star 1 to 0.4.
            mScaleAni.duration = 1500
            mAnimSet.addAnimation(mScaleAni)

            //透明度
            val mAlphaAni = AlphaAnimation(0f, starPropArray[i][2])
            // Fades in over the first 200 ms up to the row's alpha, for example 0.3 for star 1.
            mAlphaAni.duration = 200
            mAnimSet.addAnimation(mAlphaAni)

            //平移
            val mTransAni = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.ABSOLUTE,
                    starPropArray[i][3],
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.ABSOLUTE,
                    starPropArray[i][4])

            // Moves from the start position to the row's absolute pixel offset over the same 1500
            // ms as the scale.
            mTransAni.duration = 1500
            mAnimSet.addAnimation(mTransAni)

            //由显示到透明
            val mAlphaAni02 = AlphaAnimation(1f, 0f)
            // Fades out from 1500 ms to 1700 ms, which makes each star set 1700 ms long.
            mAlphaAni02.startOffset = 1500
            mAlphaAni02.duration = 200
            mAnimSet.addAnimation(mAlphaAni02)

            mAnimSet.repeatMode = 0
            mAnimSet.isFillEnabled = false
            // Keeps the final, faded-out transform once the set ends, so a star does not flash
            // back to full view.
            mAnimSet.setFillAfter(true)


            //保存动画信息
            mStarAnimList.add(mAnimSet)
        }
    }

    private fun showLevelAnim(level: String) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[88].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(level, this, 24705).isSupported) {
            return
        }
        LogUtil.i(TAG, "showLevelAnim level:" + level)
        mLevel.text = level
        mLevel.visibility = View.VISIBLE
        // The listener is removed before clearAnimation because clearing a running animation fires
        // onAnimationEnd, which would post a hide of the text just made visible.
        mLevelAnime?.setAnimationListener(null)
        mLevel.clearAnimation()
        mLevelAnime?.setAnimationListener(mAnimationListener)

        if (mLevelAnime != null)
            mLevel.startAnimation(mLevelAnime)
    }

    private fun showLightAnim() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[89].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24716).isSupported) {
            return
        }
        LogUtil.i(TAG, "showLightAnim")
        mLight.visibility = View.VISIBLE
        // Clearing first makes a repeated call restart the light from the beginning.
        mLight.clearAnimation()

        if (mLightAnime != null)
            mLight.startAnimation(mLightAnime)
    }

    private fun showStarAnim(show: Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[90].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyOneArg(show, this, 24722).isSupported) {
            return
        }
        LogUtil.i(TAG, "showStarAnim show:" + show)
        // The loop count comes from mStarAnimList, so after clearAllAnimResource it is zero and no
        // star is shown or hidden.
        val totalStar = mStarAnimList.size
        for (i in 0 until totalStar) {
            val starView = mStarViewList[i]

            if (show) {
                starView.visibility = View.VISIBLE
                starView.startAnimation(mStarAnimList[i])
            } else {
                starView.visibility = View.GONE
                starView.clearAnimation()
            }
        }
    }

    fun clearAllAnimResource() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[94].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24753).isSupported) {
            return
        }
        LogUtil.i(TAG, "clearAllAnimResource")
        // This clear runs while the listener is still attached, so a running level animation still
        // posts the hide of the level text.
        mLevel.clearAnimation()
        mLight.clearAnimation()

        mLevelAnime?.setAnimationListener(null)
        mLevelAnime = null
        mLightAnime = null

        val totalStar = mStarAnimList.size
        for (i in 0 until totalStar) {
            mStarViewList[i].clearAnimation()
        }
        // After this, showStarAnim does nothing until resetAnimState refills the list.
        mStarAnimList.clear()
    }

    fun resetAnimState() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[95].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24762).isSupported) {
            return
        }
        // Rebuilds the level, light and star animations and reattaches the listener after
        // clearAllAnimResource.
        initAnim()
    }

    fun startAnimation(level: String) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[87].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyOneArg(level, this, 24699).isSupported) {
            return
        }
        LogUtil.i(TAG, "addGiftAnimaToQueue level:" + level)
        // All three animations are started inside one posted task on the view's message queue, so
        // they begin together.
        this.post {
            val postSwitches = SwordSwitches.switches11
            if (postSwitches != null && ((postSwitches[97].toInt() shr 5) and 1) > 0
                    && SwordProxy.proxyMoreArgs(arrayOf<Any>(this, level), null, 24782).isSupported) {
                return@post
            }
            showLevelAnim(level)
            showLightAnim()
            showStarAnim(true)
        }
    }

    interface ScoreAnimListenerInterface {
        fun onFinish()
    }


    companion object {
        private const val TAG = "RecordingScoreAnim"
    }
}
