/*
 * Shows, hides and acts on a guide view that offers a VIP subscription when a VIP resource is
 * picked. onVipResChecked posts showVipOpenGuide, which fades the guide in and may schedule
 * hideView after a delay, while onVipResUnChecked fades it out through HideViewAnimatorListener. A
 * click on the guide runs onVipGuideClicked, which leads to checkLoginAndShowSubscribeDialog and
 * then, directly or from a login callback, to openSubscribePage. openSubscribePage opens the
 * subscribe page and watches activity lifecycle, so that on return it refreshes VIP info and
 * reports success or failure to the SubscribeCallback. Every method begins with a SwordProxy check
 * that may return before any other work.
 */
package com.tencent.ralroza.record.vip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.account.AccountFacade
import app.login5.LoginState
import app.login5.ProgressCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.RecordServiceConfig
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vip.effect.SubscribeCallback

public object VipViewUtil {
    private val TAG: String? = "VipViewUtil"
    /**
     * Scope on the main dispatcher, so the callbacks below touch views and the SubscribeCallback
     * on the main thread whatever thread invoked them.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Only the latest auto-hide task is kept here, shared by every guide view, so a new show can
     * remove it before posting another.
     */
    private var hideRunnable: Runnable? = null
    /**
     * When true, openSubscribePage skips opening the subscribe page but still registers its
     * lifecycle watcher; it is set back to false when the watched activity is destroyed.
     */
    var subscribeFlowActive = false

    /**
     * 显示vip资源的使用引导view
     * @param viewTv  展示文案的TextView，为null时不设置文案
     * @param vipGuideView  整体引导view
     * @param vipGuideClickView  点击后弹出订阅的view，为null时不设置点击
     */
    public fun showVipOpenGuide(viewTv: TextView?, vipGuideView: View, vipGuideClickView: View?, openGuideFunc: (() -> Unit)?, subscribeListener: SubscribeCallback?, vipResType: VipResourceType?, fromType: Int, fromPage: Int, delay: Long) {
        // If the bit at this switch index is set and SwordProxy reports the call supported, the
        // whole method is skipped; the same pattern opens each method below.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[249].toInt() shr 7) and 1) > 0) {
            val paramVarArgs = arrayOf<Any?>(viewTv,vipGuideView,vipGuideClickView,openGuideFunc,subscribeListener,vipResType,fromType,fromPage,delay)
            if (SwordProxy.proxyMoreArgs(paramVarArgs,null,45200).isSupported) return
        }
        // Text is set only when a TextView is given; if the guide view has no context, the
        // TextView gets null text.
        var textStr: String? = null
        if (viewTv != null) {
            val context = vipGuideView.context
            if (context != null) {
                textStr = context.getString(R.string.vip_record_open_guide)
            }
            viewTv.text = textStr
        }
        vipGuideView.visibility = View.VISIBLE
        if (vipGuideClickView != null) {
            // Setting the listener replaces any earlier one, so a click uses the arguments from
            // the latest show.
            vipGuideClickView.setOnClickListener { v: View? ->
                onVipGuideClicked(openGuideFunc, vipGuideView, subscribeListener, vipResType, fromType, fromPage, v)
            }
        }
        // The fade-in starts at half alpha rather than zero and lasts 250 ms.
        val animatorIn: ObjectAnimator = ObjectAnimator.ofFloat(vipGuideView, "alpha", 0.5f, 1f)
        animatorIn.setDuration(250)
        animatorIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                val endSwitches = SwordSwitches.switches19
                if (endSwitches != null && ((endSwitches[239].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(animation,this,45119).isSupported) {
                    return
                }
                // VISIBLE is set again at the end in case the view was hidden while the fade ran.
                vipGuideView.visibility = View.VISIBLE
                // Dropping the pending hide first makes repeated shows restart the countdown; e.g.
                // delay 3000 hides the guide 3 s after the fade ends, while delay 0 leaves it
                // shown until hidden elsewhere.
                vipGuideView.removeCallbacks(hideRunnable)
                if (delay != 0L) {
                    hideRunnable = Runnable { hideView(vipGuideView) }
                    vipGuideView.postDelayed(hideRunnable, delay)
                }
            }
        })
        animatorIn.start()
    }

    private fun onVipGuideClicked(openGuideFunc: (() -> Unit)?, vipGuideView: View, subscribeListener: SubscribeCallback?, vipResType: VipResourceType?, fromType: Int, fromPage: Int, v: View?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[249].toInt() shr 3) and 1) > 0) {
            val paramVarArgs = arrayOf<Any?>(openGuideFunc,vipGuideView,subscribeListener,vipResType,fromType,fromPage,v)
            if (SwordProxy.proxyMoreArgs(paramVarArgs,null,45196).isSupported) return
        }
        // The caller's hook runs before the login and subscribe flow; a null resource type yields
        // block_type 0.
        openGuideFunc?.invoke()
        checkLoginAndShowSubscribeDialog(vipGuideView
            , subscribeListener, true, vipResType?.sortOrder ?: 0, fromType, fromPage)
    }

    /**
     * Hides at once with no fade; this is what the auto-hide task runs.
     */
    private fun hideView(view: View) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[241].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(view,null,45130).isSupported) return
        view.visibility = View.GONE
    }

    public fun onVipResChecked(guideView: View?, clickView: View?, textView: TextView?, vipResType: VipResourceType?, resName: String?, fromType: Int, fromPage: Int, delay: Long, subscribeListener: SubscribeCallback?, openGuideFunc: (() -> Unit)?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[246].toInt() shr 5) and 1) > 0) {
            val paramVarArgs = arrayOf<Any?>(guideView,clickView,textView,vipResType,resName,fromType,fromPage,delay,subscribeListener,openGuideFunc)
            if (SwordProxy.proxyMoreArgs(paramVarArgs,this,45174).isSupported) return
        }
        LogUtil.i(TAG, "doVipResChecked-from_type:$fromType , from_page:$fromPage")
        // Clears any view animation, then posts the show so it runs on the view's thread after
        // pending work; a null guideView means only the log line happens.
        guideView?.clearAnimation()
        guideView?.post {
            showVipOpenGuide(textView, guideView, clickView, openGuideFunc, subscribeListener, vipResType, fromType, fromPage, delay)
        }
    }

    public fun onVipResUnChecked(guideView: View?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[247].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(guideView,this,45183).isSupported) return
        LogUtil.i(TAG, "doVipResUnChecked")
        // Nothing to fade when the guide is absent or already GONE; otherwise it fades from full
        // alpha to 0 over 250 ms and is then set GONE.
        if (guideView == null || guideView.visibility == View.GONE) return
        guideView?.clearAnimation()
        val animatorOut = ObjectAnimator.ofFloat(guideView, "alpha", 1f, 0f)
        animatorOut.setDuration(250)
        animatorOut.addListener(HideViewAnimatorListener(guideView))
        animatorOut.start()
    }

    public fun checkLoginAndShowSubscribeDialog(
        vipGuideView: View?,
        subscribeListener: SubscribeCallback?,
        hasVipMat: Boolean = true,
        block_type: Int = 0,
        from_type: Int = 0,
        from_page: Int = 0){
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[248].toInt() shr 0) and 1) > 0) {
            val paramVarArgs = arrayOf<Any?>(vipGuideView,subscribeListener,hasVipMat,block_type,from_type,from_page)
            if (SwordProxy.proxyMoreArgs(paramVarArgs,this,45185).isSupported) return
        }
        LogUtil.i(TAG, "showSubscribeVipDialog-fromType:$from_type, fromPage:$from_page")
        // When AccountFacade.isVerified() is true a login check runs first; otherwise the
        // subscribe page opens directly.
        if (AccountFacade.isVerified()) {
            val verificationState = LoginState(1, 1133)
            if (vipGuideView != null) {
                // The guide view's id is carried in retryCount; with no guide view that field
                // keeps its value from construction.
                verificationState.retryCount = vipGuideView.id
            }
            // Without a top activity the method returns, and neither the dialog nor the subscribe
            // page appears.
            RecordServiceConfig.adapter.checkAndShowLoginDialog(
                ActivityUtil.getTopActivity() ?: return,
                verificationState,
                object : ProgressCallback {
                    override fun onProgress3(p0: Int, p1: Int) {
                        val switches19 = SwordSwitches.switches19
                        if (switches19 != null && ((switches19[242].toInt() shr 2) and 1) > 0) {
                            val paramVarArgs = arrayOf<Any?>(p0,p1)
                            if (SwordProxy.proxyMoreArgs(paramVarArgs,this,45139).isSupported) return
                        }
                        // After progress, a recent validation counts as success without opening
                        // the subscribe page; otherwise the page opens.
                        scope.launch { // 使用 launch 创建一个协程
                            if (AccountFacade.isRecentlyValidated()) {
                                subscribeListener?.subscribeSuccess()
                            } else {
                                openSubscribePage(vipGuideView, subscribeListener, hasVipMat, block_type, from_type, from_page)
                            }
                        }
                    }
                    override fun onState(p0: Int) {
                        val switches19 = SwordSwitches.switches19
                        if (switches19 != null && ((switches19[243].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(p0,this,45147).isSupported) return
                        // Any state callback resets the non-VIP selection, whatever p0 is.
                        scope.launch { // 使用 launch 创建一个协程
                            subscribeListener?.resetNoneVipSelect()
                        }
                    }
                }
            )
        } else {
            openSubscribePage(vipGuideView, subscribeListener, hasVipMat, block_type, from_type, from_page)
        }
    }

    private fun openSubscribePage(
        vipGuideView: View?,
        subscribeListener: SubscribeCallback?,
        hasVipMat: Boolean,
        block_type: Int,
        from_type: Int,
        from_page: Int){
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[248].toInt() shr 5) and 1) > 0) {
            val paramVarArgs = arrayOf<Any?>(vipGuideView,subscribeListener,hasVipMat,block_type,from_type,from_page)
            if (SwordProxy.proxyMoreArgs(paramVarArgs,this,45190).isSupported) return
        }
        // Captured once; the watcher below compares later activities with it by simple class name.
        val topActivity = ActivityUtil.getTopActivity()
        LogUtil.i(TAG, "showSubscribeVipDialog:${ topActivity?.getSimpleClassName()}")
        // With a flow already active the page is not opened, and with no top activity the method
        // returns before registering anything.
        if (!subscribeFlowActive) {
            RecordServiceConfig.adapter.jump2VipSubscribePage(topActivity ?: return, hasVipMat, block_type, from_type, from_page)
        }

        // 监听activity生命周期，页面恢复时刷新vip状态
        var isHasCalled = false // 防止重复回调
        // A new watcher is registered on every call and is removed only when an activity with the
        // captured class name is destroyed.
        AppUtils.registerActivityLifecycleCallbacks(object : ActivityCallbacks.Adapter() {
            override fun onActivityResumed(activity: Activity) {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && ((switches19[239].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(activity,this,45120).isSupported) return
                super.onActivityResumed(activity)
                LogUtil.i(TAG, "showSubscribeVipDialog-onActivityResumed:${activity.getSimpleClassName()}")
                // Matching is by class name, so any instance of that class triggers the refresh;
                // VIP info is fetched synchronously on IO, then read on Main.
                if (topActivity.getSimpleClassName() == activity.getSimpleClassName()) {
                    scope.launch(Dispatchers.IO) { // 使用 launch 创建一个协程
                        RecordServiceConfig.adapter.getVipInfoForCurrentUserSync(true, true)
                        launch(Dispatchers.Main) {
                            if (AccountFacade.isRecentlyValidated()) {
                                // isHasCalled is local to this call, so only the first resume
                                // reports a result; later resumes still refetch VIP info but
                                // report nothing.
                                if (!isHasCalled) {
                                    isHasCalled = true
                                    // On success the guide is hidden at once, before the listener
                                    // is told.
                                    vipGuideView?.visibility = View.GONE
                                    subscribeListener?.subscribeSuccess()
                                    LogUtil.i(TAG, "showSubscribeVipDialog:${topActivity?.getSimpleClassName()} 订阅成功！")
                                }
                            } else {
                                if (!isHasCalled) {
                                    isHasCalled = true
                                    subscribeListener?.subscribeFail()
                                    LogUtil.i(TAG, "showSubscribeVipDialog:${topActivity?.getSimpleClassName()} 订阅失败！")
                                }
                            }
                        }
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && ((switches19[241].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(activity,this,45135).isSupported) return
                super.onActivityDestroyed(activity)
                LogUtil.i(TAG, "showSubscribeVipDialog-onActivityDestroyed:${activity.getSimpleClassName()}")
                // Destroying an activity of the captured class ends the watch and clears
                // subscribeFlowActive, so the next call can open the page again.
                if (topActivity.getSimpleClassName() == activity.getSimpleClassName()) {
                    AppUtils.unregisterActivityLifecycleCallbacks(this)
                    subscribeFlowActive = false
                }
            }
        })
    }
}
