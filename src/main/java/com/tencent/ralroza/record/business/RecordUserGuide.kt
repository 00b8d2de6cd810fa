/*
 * Drives a one-time, multi-step mask guide over the recording screen's controls and reports back
 * through UserGuideListener when the guide is over or was not needed. tryShowGuide reads the
 * pending flags in GuideTipsManager and the visibility of each target view, then either finishes
 * at once or builds a UserMaskRecordGuideDialog. It fills the dialog in a fixed order (origin,
 * gesture, sticker, switch), clearing each flag as its step is added. The guideDialog field is the
 * only state shared between tryShowGuide, tryDismiss and the step listeners. tryDismiss does
 * nothing until tryShowGuide has created a dialog.
 */
package com.tencent.ralroza.record.business

import android.content.Context
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.GuideMaskInfo
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.UserMaskRecordGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RoundRectRegion
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView
import com.tencent.ralroza.record.module.videorecord.PressedImageView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import guide2.GuideTipsManager
import viewregion.ScaledRectRegion

/**
 * Every view argument is nullable, and the context may be null. A null view just drops that view's
 * step, while a null context skips the guide entirely.
 */
class RecordUserGuide(private val context: Context?, 
        private val recordType: RecordType, private val bottomView: RecordingBottomView?, private var
        gestureView: PressedImageView?, private var switchView: View?) {
    companion object {
        const val TAG = "RecordUserGuide"
    }
    
    /**
     * Stays null until tryShowGuide gets past its early exits, so tryDismiss called before then is
     * a no-op.
     */
    private var guideDialog: UserMaskRecordGuideDialog? = null

    /**
     * The single hook a caller gets to learn that it may continue, whether a dialog was shown,
     * skipped or failed.
     */
    interface UserGuideListener {
        fun guideShowComplete()
    }
    
    /**
     * Step listeners call this after forwarding a tap to the real control, so the overlay does not
     * stay over the control that was just used.
     */
    fun tryDismiss() {
        // When this SwordSwitches bit is set and SwordProxy reports the call as supported, the
        // method returns without running its body; the same guard heads every method and lambda
        // below.
        val switches9: ByteArray? = SwordSwitches.switches9
        if (switches9 != null && switches9[90].toInt() shr 3 and 1 > 0) {
            if ((SwordProxy.proxyOneArg(null, this, 19924)).isSupported) {
                return
            }
        }
        
        guideDialog?.dismissGuide()
    }

    /**
     * Calls guideShowComplete directly on a null context, when nothing is pending, or on an
     * exception, and otherwise leaves it to the dialog's dismiss callback.
     */
    fun tryShowGuide(guideListener: UserGuideListener) {
        val switches9: ByteArray? = SwordSwitches.switches9
        if (switches9 != null && switches9[90].toInt() shr 7 and 1 > 0) {
            if ((SwordProxy.proxyOneArg(guideListener, this, 19928)).isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "RecordUserGuide")

        // Without a context no dialog can be built, so the caller is released at once.
        if (context == null) {
            guideListener.guideShowComplete()
            return
        }

        // 显示引导
        try {
            // Quick exit when none of the origin, gesture, sticker or switch guides is pending with
            // its view visible. The caller hears about completion without a dialog being built.
            if (!GuideTipsManager.getInstance().needShowOriginGuide
                || bottomView == null || bottomView.visibility != View.VISIBLE
            ) {
                // The gesture and sticker guides share gestureView, so either pending flag is
                // enough here. For example, with only needShowStickerGuide true and gestureView
                // visible, this branch is not taken and the dialog is built.
                if ((!GuideTipsManager.getInstance().needShowGestureGuide
                    && !GuideTipsManager.getInstance().needShowStickerGuide)
                    || gestureView?.visibility != View.VISIBLE) {
                    // Reached only when the two checks above found nothing to show, so the switch
                    // guide is the last chance to build the dialog.
                    if (!GuideTipsManager.getInstance().needShowSwitchGuide
                        || switchView?.visibility != View.VISIBLE) {
                        guideListener.guideShowComplete()
                        return
                    }
                }
            }

            guideDialog = UserMaskRecordGuideDialog(context)
            // Only the dismiss callback tells the listener; the click and show callbacks just log.
            guideDialog?.setCallback(object : AbstractGuideDialog.GuideStateCallback {
                override fun guideOnClickCallback() {
                    val switches9: ByteArray? = SwordSwitches.switches9
                    if (switches9 != null && switches9[86].toInt() shr 0 and 1 > 0) {
                        if ((SwordProxy.proxyOneArg(null, this, 19889)).isSupported) {
                            return
                        }
                    }
                    
                    LogUtil.i(TAG, "guideOnClickCallback")
                }

                override fun guideShowCallback() {
                    val switches9: ByteArray? = SwordSwitches.switches9
                    if (switches9 != null && switches9[85].toInt() shr 4 and 1 > 0) {
                        if ((SwordProxy.proxyOneArg(null, this, 19885)).isSupported) {
                            return
                        }
                    }
                    
                    LogUtil.i(TAG, "guideShowCallback")
                }

                override fun guidDismissCallback() {
                    val switches9: ByteArray? = SwordSwitches.switches9
                    if (switches9 != null && switches9[86].toInt() shr 2 and 1 > 0) {
                        if ((SwordProxy.proxyOneArg(null, this, 19891)).isSupported) {
                            return
                        }
                    }
                    
                    LogUtil.i(TAG, "guidDismissCallback")
                    // This is the normal completion path once a dialog exists.
                    guideListener.guideShowComplete()
                }
            })
            // Each of the four sections below calls showGuide once, in either branch, so a run
            // always makes four showGuide calls.
            guideDialog?.setShowCount(4)

            LogUtil.i(TAG, "RecordUserGuideTryShow")


            // Origin first
            LogUtil.i(
                TAG, if (GuideTipsManager.getInstance().needShowOriginGuide && bottomView != null
                    && bottomView.visibility == View.VISIBLE
                ) {
                    // Called before the region is taken from mChannelButton, whenever this step is
                    // added.
                    bottomView.forceSomeBtnClickable()
                    // The flag is cleared as soon as the step is built, so a later call will not
                    // add the origin step again.
                    GuideTipsManager.getInstance().needShowOriginGuide = false
                    // The region is sized and shifted with fixed values rather than being taken as
                    // the button's own bounds.
                    val region = RoundRectRegion(bottomView.mChannelButton)
                    region.setWidth(140f)
                    region.setHight(68f)
                    region.setCenterOffsetX(10f)
                    val guideInfo = GuideMaskInfo()
                    guideInfo.guideType = GuideType.Top
                    guideInfo.title = "origin_tips_guide"
                    guideInfo.region = region
                    guideInfo.guideIndex = 0
                    guideInfo.description = GlobalRuntime.getResources().getString(R.string.origin_tips)
                    guideDialog?.addGuide(guideInfo)
                    guideDialog?.showGuide()
                    "tryShowGuide-1"
                } else {
                    // Even with no origin step, showGuide is still called so the count of calls
                    // stays the same.
                    guideDialog?.showGuide()
                    "tryShowGuide-2"
                }
            ) // Gesture second 手势





            // The gesture step yields to the sticker step. If both flags are true and gestureView
            // is visible, this logs "tryShowGuide-4" and needShowGestureGuide stays true for a
            // later run.
            LogUtil.i(
                TAG, if (GuideTipsManager.getInstance().needShowGestureGuide && recordType.isVideo
                    && gestureView?.visibility == View.VISIBLE
                    && !GuideTipsManager.getInstance().needShowStickerGuide
                ) {
                    GuideTipsManager.getInstance().needShowGestureGuide = false
                    // Gesture and sticker steps build the same region on the same view and differ
                    // only in title, index and description.
                    val scaledRectRegion = ScaledRectRegion(gestureView, 30f)
                    val allGuideInfo = GuideMaskInfo()
                    allGuideInfo.guideType = GuideType.Left
                    allGuideInfo.region = scaledRectRegion
                    // Tapping the highlighted area forwards a click to gestureView and then closes
                    // the dialog through tryDismiss.
                    allGuideInfo.setListener({
                        val switches9: ByteArray? = SwordSwitches.switches9
                        if (switches9 != null && switches9[92].toInt() shr 1 and 1 > 0) {
                            if ((SwordProxy.proxyOneArg(this, null, 19938)).isSupported) {
                                return@setListener
                            }
                        }
                        gestureView?.performClick()
                        tryDismiss()
                    })
                    allGuideInfo.title = "gesture_tips_guide"
                    allGuideInfo.guideIndex = 1
                    allGuideInfo.description = GlobalRuntime.getResources().getString(R.string.gesture_tips)
                    guideDialog?.addGuide(allGuideInfo)
                    guideDialog?.showGuide()
                    "tryShowGuide-3"
                } else {
                    guideDialog?.showGuide()
                    "tryShowGuide-4"
                }
            ) // Sticker third




            LogUtil.i(
                TAG,
                if (GuideTipsManager.getInstance().needShowStickerGuide
                    && gestureView?.visibility == View.VISIBLE
                ) {
                    // Clearing the sticker flag here lets a later run show the gesture step that
                    // was held back above.
                    GuideTipsManager.getInstance().setNeedShowStickerGuide(false)
                    val scaledRectRegion = ScaledRectRegion(
                        gestureView,
                        30f
                    )
                    val allGuideInfo = GuideMaskInfo()
                    allGuideInfo.guideType = GuideType.Left
                    allGuideInfo.region = scaledRectRegion
                    allGuideInfo.setListener({
                        val switches9: ByteArray? = SwordSwitches.switches9
                        if (switches9 != null && switches9[92].toInt() shr 6 and 1 > 0) {
                            if ((SwordProxy.proxyOneArg(this, null, 19943)).isSupported) {
                                return@setListener
                            }
                        }
                        gestureView?.performClick()
                        tryDismiss()
                    })
                    allGuideInfo.title = "sticker_tips_guide"
                    // guideIndex values run 0 to 3 in the same order the sections are evaluated.
                    allGuideInfo.guideIndex = 2
                    allGuideInfo.description = GlobalRuntime.getResources().getString(R.string.guide_tip_sticker)
                    guideDialog?.addGuide(allGuideInfo)
                    guideDialog?.showGuide()
                    "tryShowGuide-5"
                } else {
                    guideDialog?.showGuide()
                    "tryShowGuide-6"
                }
            )




            // 主界面切换合唱
            LogUtil.i(
                TAG, if (GuideTipsManager.getInstance().needShowSwitchGuide
                    && switchView?.visibility == View.VISIBLE
                ) {
                    // Unlike the other steps, the flag is cleared through markSwitchGuideShown
                    // rather than by assigning false.
                    GuideTipsManager.getInstance().markSwitchGuideShown()
                    // Uses a larger scale value than the gesture and sticker regions on the same
                    // kind of region.
                    val scaledRectRegion = ScaledRectRegion(switchView, 40f)
                    val allGuideInfo = GuideMaskInfo()
                    allGuideInfo.title = "switch_audio_video_tips_guide"
                    allGuideInfo.guideType = GuideType.Right_Down
                    allGuideInfo.region = scaledRectRegion
                    // Forwards the tap to switchView so that the audio and video switch actually
                    // happens, and then closes the guide.
                    allGuideInfo.setListener({
                        val switches9: ByteArray? = SwordSwitches.switches9
                        if (switches9 != null && switches9[93].toInt() shr 4 and 1 > 0) {
                            if ((SwordProxy.proxyOneArg(this, null, 19949)).isSupported) {
                                return@setListener
                            }
                        }
                        switchView?.performClick()
                        tryDismiss()
                    })
                    allGuideInfo.guideIndex = 3
                    allGuideInfo.description = GlobalRuntime.getResources().getString(R.string.record_video_can_switch_audio_duet)
                    guideDialog?.addGuide(allGuideInfo)
                    guideDialog?.showGuide()

                    "tryShowGuide-7"
                } else {
                    // Reached when the switch step is not pending or switchView is hidden; the
                    // steps added above remain in the dialog.
                    guideDialog?.showGuide()
                    "tryShowGuide-8"
                }
            )

        } catch (e: Exception) {
            // Any failure while building the steps is logged and the caller is released, so
            // recording is not left waiting on a guide.
            LogUtil.i(TAG, e.toString())
            guideListener.guideShowComplete()
        }
    }
}
