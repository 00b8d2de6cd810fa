/*
 * A slide-up panel that invites the user to reward someone with a gift. show() runs showAction,
 * restarts a 5-second auto-release timer, picks mAid from the room type and slides the panel in.
 * It then fills the avatar, description and coin count, reports an exposure, wires a throttled
 * reward button and asks for the ring count. setRing stores that count in mRingNum, which the
 * reward button later passes to sendGift. release() slides the panel out and clears the fragment
 * and listener references.
 */
package com.ralroza.module_partylive_common.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.gift.QuadeLioCallback
import app.gift.RingView
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import party.gift.QuadeLioView
import meltezo.Gift
import util.throttle.Throttle
import lanlevik.QueryRsp
import java.lang.ref.WeakReference

/*
    打赏引导视图
 */
class RewardGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr :Int=0
) : ConstraintLayout(context, attrs, defStyleAttr), RingView{
    companion object{
        const val TAG = "RewardGuideView"
        /**
         * Milliseconds before show() calls release() on its own; each new show() cancels the old
         * timer and starts a fresh one.
         */
        const val AUTO_DISSMISS_GAP = 5000L
        const val QuariDorTyoe = 1
        /**
         * show() defaults type to 2, the same value as LivingRoomType; only QuariDorTyoe selects a
         * different id.
         */
        const val LivingRoomType = 2
        /**
         * translationY offset in pixels that the panel slides from when shown and to when
         * dismissed.
         */
        const val DISS_MISS_LOCATION = 500F
        const val ANIMATOR_DURATION = 300L
        //mAid用于区分交友房/直播间
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_reward_guide, this,true)
    }
    var showAction:Runnable? = null
    var dismissAction:Runnable? = null
    private var mFragment: KtvBaseFragment?=null
    private var mGiftListener: QuadeLioCallback?=null
    private var mAid:String="musicstardiamond.kg.android.onlivegiftview.1"
    var rewardAction : RewardGuideActionListener? = null
    /**
     * Stays -1 until setRing gets code 0 with a non-null response.
     */
    private var mRingNum=-1L
    private var mDismissJob: Job? = null

    /**
     * Does nothing when offline, so mRingNum keeps its previous value.
     */
    private fun requestRingNum() {
        if(NetworkUtil.isNetworkAvailable()){
            //使用GiftPanelView来发送请求
            (ServiceLocator2.get(QuadeLioView::class) as QuadeLioView).notifyGiftResult(WeakReference(this), mAid)
        }
    }

    private fun setAIDByType(type:Int){
        // Type 1 selects the first string; type 2 or any other value selects the second.
        mAid = if(type == QuariDorTyoe) "musicstardiamond.kg.andriod.ktv.1" else
            "musicstardiamond.kg.android.onlivegiftview.1"
    }

    fun disMiss(){
        // Starts from the current translationY, so a dismiss during the slide-in continues from
        // where the panel is.
        val objectAnimator = ObjectAnimator.ofFloat(this, "translationY", translationY, DISS_MISS_LOCATION)
        objectAnimator.duration = ANIMATOR_DURATION
        objectAnimator.addListener(object:AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                // The panel is only set to GONE, and dismissAction only runs, after the 300 ms
                // animation ends.
                setVisibility(View.GONE)
                dismissAction?.run {
                    this.run()
                }
            }
        })
        objectAnimator.start()
    }

    fun release(){
        disMiss()
        mFragment = null
        mGiftListener = null
    }

    override fun sendErrorMessage(msg: String?) {
        LogUtil.d(TAG, "sendErrorMessage $msg")
        ToastUtils.showShort(msg)
    }

    /**
     * Code 0 with a non-null rsp stores rsp.num and returns early. Any other case, including code
     * 0 with a null rsp, shows msg or the fallback string.
     */
    override fun setRing(code: Int, msg: String?, rsp: QueryRsp?) {
        if(code == 0){
            rsp?.run {
                mRingNum = rsp.num
                return
            }
        }
        ToastUtils.showFirstNonEmpty(msg,
            GlobalRuntime.getContext().getString(R.string.get_k_fail));
    }

    fun show(avatar: String?, desc: String, gift: Gift, type:Int=2,coinSum:Long=1){
        showAction?.run {
            this.run()
        }
        // Cancelling first stops an earlier show()'s timer from hiding this showing too soon.
        mDismissJob?.cancel()
        mDismissJob = GlobalScope.launch {
            delay(AUTO_DISSMISS_GAP)
            // release() starts an animator and changes visibility, so it is switched to the main
            // thread.
            withContext(Dispatchers.Main){
                release()
            }
        }
        setAIDByType(type)
        // Consuming every touch keeps taps from reaching the views under the panel.
        this.setOnTouchListener{ v, e->
            //消费触摸事件
            return@setOnTouchListener true
        }
        this.setVisibility(View.VISIBLE)
        // Slides in from 500 px below back to its resting offset of 0 over 300 ms.
        val objectAnimator = ObjectAnimator.ofFloat(this, "translationY", DISS_MISS_LOCATION, 0F)
        objectAnimator.duration = ANIMATOR_DURATION
        objectAnimator.start()
        avatar?.run {
            findViewById<RoundAsyncImageView>(R.id.rewardGuideAvatar).setAsyncImage(avatar)
        }
        findViewById<TextView>(R.id.rewardGuideDescription).text = desc
        findViewById<TextView>(R.id.rewardCoinSum).text = coinSum.toString()

        rewardAction?.run {this.onGuideRewardedExposure()
        }

        // A new Throttle is made on each show(), and the click listener below replaces the old
        // one.
        val throttle = Throttle()
        findViewById<TextView>(R.id.rewardBtn).setOnClickListener {
            if(throttle.tryAcquire()){
                // When offline, the panel stays open and no gift is sent.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShortRes(R.string.app_no_network)
                    LogUtil.e(TAG, "Device.Network.isAvailable()")
                    return@setOnClickListener
                }else{
                    rewardAction?.run { this.onGuideRewarded()
                        this.sendGift(gift, mRingNum)
                    }
                    // Cancelling the timer keeps release() from running a second time after the
                    // click.
                    mDismissJob?.cancel()
                    release()
                }
            }
        }

        // mRingNum only changes when setRing is called, so a tap before then sends -1 or a count
        // left from an earlier showing.
        requestRingNum()
    }
}
