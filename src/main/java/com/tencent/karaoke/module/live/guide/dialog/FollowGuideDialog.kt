/*
 * Shows a bottom popup with a user's avatar, nick and a follow button, and closes itself 5000 ms
 * after its window is attached unless closed sooner. A click on the button reports the click,
 * calls subscribeEvents and dismisses. subscribeEvents asks LoginApi to run a UserPageView load
 * for this user after login. The result comes back through followResultListener, which updates the
 * button, the shared userInfo and shows a toast. The pending close is posted on the worker
 * handler, and both dismiss and window detach cancel it.
 */
package com.tencent.karaoke.module.live.guide.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.login.LoginApi
import app.binding.dialog.GuideFollowDialogBinding
import app.account.AccountFacade as LoginFacade
import app.social.BatchFollowListener
import app.url.URLUtil2
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import com.belrinor.singpal.R
import service.ServiceLocator
import java.lang.ref.WeakReference
import ralvibex.UserInfo
import user.page.UserPageView

class FollowGuideDialog(context: Context, private val userInfo: UserInfo) :
    BottomPopupDialog(context, true) {
    private var binding: GuideFollowDialogBinding? = null
    /**
     * Passed to loadVisitors only inside a WeakReference, so this field is what keeps the listener
     * alive while the dialog is referenced.
     */
    private val followResultListener: BatchFollowListener = object : BatchFollowListener {
        override fun setBatchFollowResult(
            tagetUid: java.util.ArrayList<Long?>,
            isSucceed: Boolean,
            toastMessage: String?
        ) {
            // The button and toast change on the main thread, while the report at the end runs on
            // whichever thread called back.
            runOnMainThread {
                if (isSucceed) {
                    binding?.btnFollow?.isChecked = true
                    // Writes to the caller's UserInfo, so other code holding the same object sees
                    // the user as followed.
                    userInfo.iIsFollow = 1
                }
                ToastUtils.showShortRes(
                    if (isSucceed) R.string.user_follow_success
                    else R.string.user_follow_fail
                )
            }
            LiveContext.getHelper().remarkUtilFactory.reportFollowResult(6525, isSucceed)
        }

        // Null or empty messages show no toast.
        override fun sendErrorMessage(errMsg: String?) {
            if (!StringUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg)
            }
        }
    }

    private val dismissDelayMs = 5000L

    /**
     * Kept as one instance because removeCallbacks only removes the same Runnable object that was
     * posted.
     */
    private val dismissRunnable = Runnable { dismiss() }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending auto-close, so a manual close leaves no timer to call dismiss again.
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
    }

    private fun subscribeEvents() {
        ServiceLocator.getInstance().getService(LoginApi::class.java).run {
            runAfterLogin(
                {
                    val dataLoader = ServiceLocator.getInstance().getService(UserPageView::class.java)
                    dataLoader.loadVisitors(
                        WeakReference(followResultListener),
                        LoginFacade.instance.getLastLoginTime(),
                        userInfo.uid
                    )
                },
                false,
                2,
                371
            )
        }
    }


    override fun initBgColor() {
        setupThemeColor(Color.parseColor("#ff29292A"), Color.parseColor("#66FFFFFF"))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The 5000 ms count starts at attach, not at onCreate.
        KaraokeProvider.getWorkerHandler().postDelayed(dismissRunnable, dismissDelayMs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 修改状态栏背景
        window?.let {
            StatusBarUtil.setStatusBarColor(it, Color.BLACK)
        }
        // The binding stays null until here, which is why the listener reaches the button through
        // safe calls.
        binding = GuideFollowDialogBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            avatar.setUrlAndMapAuth(
                URLUtil2.getDefaultAvatarUrl(
                    userInfo.uid,
                    userInfo.timestamp
                ),
                userInfo.mapAuth
            )
            tvName.text = userInfo.nick
            ViewUtils.applyPressAlpha(btnFollow)
            btnFollow.setOnClickListener { view: View ->
                LiveContext.getHelper().remarkUtilFactory.reportFollowGuideClick()
                // The load is started before the dialog closes, so its result may arrive after the
                // dialog is gone.
                subscribeEvents()
                dismiss()
            }
            setContentView(root)
        }
        LiveContext.getHelper().remarkUtilFactory.reportFollowGuideShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissRunnable)
    }
}
