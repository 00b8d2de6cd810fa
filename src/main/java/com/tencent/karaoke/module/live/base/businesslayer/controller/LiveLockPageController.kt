/*
 * Controls an overlay that covers the live room page when entry is blocked, showing either a
 * password prompt or the anchor's avatar and cover. attach must run first: it finds and hides the
 * overlay, binds its two buttons and installs the password callbacks. showLockPageDeferred posts
 * showLockPageNow through postToIo, which fades the overlay in and hides the top active layer. A
 * submitted password is written to the start parameters, a ResetRoomEvent is posted and the
 * overlay is hidden. reportPending and roomPassword hold a submission until the next onShowPanel
 * reports the entry.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller

import app.live.top.LiveTopActiveLayerController
import android.view.View
import android.view.ViewGroup
import app.url.URLUtil2 as AvatarUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.event.ResetRoomEvent
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.live.create.LivePasswordManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.applyPressAlpha
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import databinding.LockPageBinding
import eventbus.dispatch.EventBusFacade
import live.exit.LiveExitRoomService
import app.imageloader.ImageLoader
import app.blur.ImageSpec
import java.lang.ref.WeakReference
import java.util.Locale
import live.controller.BaseController
import ralvibex.RoomInfo
import app.audio.GlobalRuntime

class LiveLockPageController : BaseController() {
    private var lockLayout: View? = null
    private var binding: LockPageBinding? = null
    /**
     * Set when a password is submitted and cleared by reportEnterRoom, so a confirmed entry is
     * reported at most once per submission.
     */
    private var reportPending = false
    private val passwordDialogHelper = LivePasswordManager()
    /**
     * Its reset value is the literal text "null", not a Kotlin null.
     */
    private var roomPassword = "null"

    private fun onPasswordButtonClick(v: View) {
        // Leaves the live room through the exit service; nothing happens if that component is not
        // registered.
        val controller = LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)
        controller?.exitLiveRoom(false, false, true)
    }

    private fun onUnlockButtonClick(v: View) {
        passwordDialogHelper.openInputPasswordDialog(v.context, false, false)
    }

    override fun attach(
        isMainRoom: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        super.attach(isMainRoom, fragment, pageMain)
        val livePageRoot = fragment.get()?.pageRootView
        // The overlay starts hidden and becomes visible only in showLockPageNow; binding stays
        // null when the page has no such view.
        lockLayout = livePageRoot?.findViewById<View?>(R.id.rl_lock_layout)?.apply { visibility = View.GONE }

        lockLayout?.let { rootView ->
            LockPageBinding.bind(rootView).also { binding ->
                binding.passwordButton.setOnClickListener { onPasswordButtonClick(it) }
                binding.unlockButton.setOnClickListener { onUnlockButtonClick(it) }
                binding.passwordButton.applyPressAlpha()
                binding.unlockButton.applyPressAlpha()
            }.let {
                this.binding = it
            }
        }

        // Acts only when the room manager has start parameters. mPassword is set before
        // ResetRoomEvent is posted, so the re-entry carries the new password. With null start
        // parameters the password is dropped and the overlay stays up.
        passwordDialogHelper.setPasswordCallback { password, _ ->
            val startLiveParam = getRoomManager().startParam
            startLiveParam?.let {
                it.mPassword = password
                EventBusFacade.postEvent(ResetRoomEvent())
                hideLockPage()
                LogUtil.i("LiveLockPageController", "commit password, try reenter live room...")
            }
        }

        passwordDialogHelper.setListener(object : LivePasswordManager.PasswordListener {
            override fun onConfirm(isBindQQMusic: Boolean) {
                ReportCore.newReadReportBuilder("LiveLockPageController", 248952002)
                    .setStrValue(1, "liveroom")
                    .transformReport { report: AbstractClickReport -> this.reportConfirmClick(
                        report
                    ) }
                    .report()
            }

            override fun onPasswordSubmitted(password: String, isHasPassword: Boolean) {
                // Only records the submission; the report waits for onShowPanel.
                roomPassword = password
                reportPending = true
            }

            override fun onDismiss() {
                ReportCore.newReadReportBuilder("LiveLockPageController", 247952999)
                    .setStrValue(1, "liveroom")
                    .transformReport { report: AbstractClickReport -> this.reportDismissClick(
                        report
                    ) }
                    .report()
            }

            private fun reportConfirmClick(report: AbstractClickReport) {
                LiveContext.getHelper().remarkUtilFactory.report(report)
            }

            private fun reportDismissClick(report: AbstractClickReport) {
                LiveContext.getHelper().remarkUtilFactory.report(report)
            }
        })
    }

    private fun hideLockPage() {
        lockLayout?.visibility = View.GONE
        LiveContext.getLiveController().getComponent(LiveTopActiveLayerController::class.java)?.getRootView()?.visibility = View.VISIBLE
    }

    private fun showLockPageNow(roomInfo: RoomInfo?, isPassword: Boolean) {
        roomInfo ?: run {
            LogUtil.e("LiveLockPageController", "showLockPage with null roomInfo")
            return
        }

        // Nothing is shown if attach found no overlay view.
        lockLayout?.let { layout ->
            layout.visibility = View.VISIBLE
            layout.alpha = 0f
            layout.animate().setDuration(200).alpha(1f).start()

            // Hidden with INVISIBLE, which hideLockPage reverses to VISIBLE.
            LiveContext.getLiveController().getComponent(LiveTopActiveLayerController::class.java)?.getRootView()?.visibility = View.INVISIBLE

            if (isPassword) {
                // Reports the entry attempt with value 2, meaning not confirmed, and clears the
                // pending report state before the dialog opens.
                reportEnterRoom(false)
                passwordDialogHelper.openInputPasswordDialog(layout.context, false, false, true)
            } else {
                // Without anchor info the overlay shows whatever avatar and cover it already had.
                roomInfo.stAnchorInfo?.let { anchorInfo ->
                    val avatarUrl = AvatarUtils.getDefaultAvatarUrl(anchorInfo.uid, anchorInfo.timestamp)
                    binding?.avatar?.setUrlAndMapAuth(avatarUrl, anchorInfo.mapAuth)
                    loadGaussCover(avatarUrl, roomInfo.strRoomId)
                }
            }
        }
    }

    private fun loadGaussCover(coverUrl: String?, roomId: String) {
        val binding = this.binding ?: return
        LogUtil.d("LiveLockPageController", "loadGaussCover coverUrl=$coverUrl")

        // The tag joins URL and room id: "a.jpg" and "r1" give "a.jpg_r1", and a null URL gives
        // "null_r1". Locale.ENGLISH keeps the text the same on any device locale. The same tag is
        // stored on the view and passed in the ImageSpec.
        val tag = String.format(Locale.ENGLISH, "%s_%s", coverUrl, roomId).also {
            binding.cover.setTag(R.id.live_gauss_tag, it)
        }

        if (!coverUrl.isNullOrEmpty()) {
            ImageLoader.getInstance().loadWithListener(GlobalRuntime.getContext(), coverUrl, ImageSpec(200, 200, 15, tag), binding.cover, null)
        } else {
            // An empty or null URL falls back to the default live image with the same spec.
            ImageLoader.getInstance().loadResource(GlobalRuntime.getContext(), R.drawable.defaultimage_live, ImageSpec(200, 200, 15, tag), binding.cover)
        }
    }

    private fun reportClick(report: AbstractClickReport) {
        LiveContext.getHelper().remarkUtilFactory.report(report)
    }

    private fun reportEnterRoom(isConfirm: Boolean) {
        ReportCore.newReadReportBuilder("LiveLockPageController", 248952003)
            .setStrValue(1, "liveroom")
            .setLongValue(1, if (isConfirm) 1L else 2L)
            .transformReport { report: AbstractClickReport -> this.reportClick(report) }
            .report()

        reportPending = false
        roomPassword = "null"
    }

    fun showLockPageDeferred(roomInfo: RoomInfo?, isPassword: Boolean = false) {
        postToIo { showLockPageNow(roomInfo, isPassword) }
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // Reports a confirmed entry only if a password was submitted since the last report.
        if (reportPending) reportEnterRoom(true)
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        // Hides the overlay and restores the top layer, so a lock from the previous room does not
        // carry over.
        hideLockPage()
    }

    companion object
}
