/*
 * Shows the opposing anchor in a PK as a capsule with a nickname and a follow button, and keeps
 * that button in step with the viewer's follow state. bindAnchor stores the anchor uid and sets
 * the nickname. It then asks the UserPageView service for the relation; if the reply is not
 * "followed", the follow button is shown and wired to onFollowButtonClick. A click sends a batch
 * follow request, and success hides the button. While attached, the layout also listens on the
 * event bus for UserFollowInfo, so follow changes made elsewhere show or hide the button for the
 * bound uid.
 */
package com.tencent.karaoke.module.pk.ui

import app.account.AccountFacade
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.live.model.UserFollowInfo
import org.greenrobot.eventbus.ThreadMode
import ralvibex.RoomInfo
import org.greenrobot.eventbus.Subscribe
import service.ServiceLocator
import app.social.BatchFollowListener
import app.social.VerifyRelationListener
import app.torlalin.ThreadUtils2
import user.page.UserPageView

class PKOtherAnchorLayout(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
  /**
   * Stays null until bindAnchor runs, and while it is null, follow events and follow clicks do
   * nothing.
   */
  private var anchorUid: Long? = null
  private var nikeView: TextView? = null
  private var followView: View? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.live_pk_other_anchor_layout, this)
    // Animates the layout change when the follow button appears or disappears.
    layoutTransition = LayoutTransition()
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(24f))
    background = GradientDrawable().apply {
      // The corner radius is larger than half the 24dp height, so the background draws as a full
      // capsule.
      cornerRadius = DisplayUtil.dipToPx(60f).toFloat()
      setColor(0x3D000000)
    }
    nikeView = findViewById(R.id.live_pk_anchor_nike)
    followView = findViewById(R.id.live_pk_anchor_follow)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registration is paired with unregistration in onDetachedFromWindow, so events reach this
    // view only while it is in a window.
    EventBusFacade.register(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    EventBusFacade.unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFollowEvent(followEvent: UserFollowInfo) {
    val uid: Long = followEvent.uid

    // Events for any uid other than the bound anchor are ignored.
    anchorUid?.let {
      if (uid == it) {
        // The follow button is hidden once the anchor is followed, and it is shown with a click
        // handler when the follow is removed.
        followView?.visibility = if (followEvent.followed) View.GONE else View.VISIBLE
        if (!followEvent.followed) {
          followView?.setOnClickListener {
            onFollowButtonClick()
          }
        }
      }
    }
  }

  fun bindAnchor(uid: Long, nike: String) {
    anchorUid = uid
    nikeView?.text = nike
    // The user info dialog needs an Activity, so the nickname is clickable only when the context
    // is a KtvContainerActivity.
    if (mContext is KtvContainerActivity) {
      nikeView?.setOnClickListener {
        val activity: Activity = mContext as Activity
        val roomInfo: RoomInfo = LiveContext.getLiveController().roomInfo
        LiveUserInfoDialog.Builder(activity, uid, roomInfo)
            .setShowMoreMenu(false)
            .show()
      }
    }
    (ServiceLocator.getInstance().getService(UserPageView::class.java)).loadFriendHomepage(
        WeakReference(verifyRelationListener), AccountFacade.lastLoginTime, uid)
  }

  /**
   * The service receives this listener only through a WeakReference. Holding it in this field
   * keeps it alive for as long as the layout exists.
   */
  private val verifyRelationListener: VerifyRelationListener = object : VerifyRelationListener {
    override fun onVerifyRelation(flag: Short) {
      // Switches to the main thread before touching views, because the callback's thread is not
      // controlled here.
      GlobalScope.launch(context = Dispatchers.Main) {
        // When the anchor is already followed, the button is left at whatever visibility the
        // inflated layout gives it.
        if (!checkFollowed(flag.toInt())) {
          followView?.visibility = View.VISIBLE
          followView?.setOnClickListener {
            onFollowButtonClick()
          }
        }
      }
    }

    override fun sendErrorMessage(errMsg: String) {
    }
  }

  private fun checkFollowed(flag: Int): Boolean {
    LogUtil.d(TAG, "isFollowed -> flag: $flag")
    // Only the flag values 1 and 9 count as followed. Every other value, including 0, leaves the
    // follow button shown.
    return 1 == flag || 9 == flag
  }

  private fun onFollowButtonClick() {
    LogUtil.i(TAG, "onclick follow other anchor uid = $anchorUid")
    // Sends nothing if no anchor has been bound yet.
    anchorUid?.let {
      ServiceLocator.getInstance().getService(UserPageView::class.java).sendBatchFollowRequest(
          WeakReference(mBatchFollowListener), AccountFacade.lastLoginTime, it)
    }
  }


  /**
   * Kept in a field for the same reason as verifyRelationListener, since the service holds it only
   * weakly.
   */
  private val mBatchFollowListener = object : BatchFollowListener {
    override fun setBatchFollowResult(
        userIds: java.util.ArrayList<Long>?,
        isSucceed: Boolean,
        errMsg: String?
    ) {
      LogUtil.i(TAG, "setBatchFollowResult, isSucceed: $isSucceed")
      // A failed result is only logged, and the button stays visible so the user can try again.
      if (isSucceed) {
        ThreadUtils2.runOnMainThread {
          ToastUtils.showShortRes(R.string.user_follow_success)
          followView?.visibility = View.GONE
        }
      }
    }

    override fun sendErrorMessage(errMsg: String) {
      // Shows the server's error text to the user as a short toast.
      LogUtil.w(TAG, "setBatchFollowResult, sendErrorMessage, errmsg: $errMsg")
      ToastUtils.showShort(errMsg)
    }
  }

  companion object {
    private const val TAG = "PKOtherAnchorLayout"
  }
}
