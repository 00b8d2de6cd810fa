/*
 * Renders one family room card in a banner: name, cover image, online head-count and a type label
 * whose text, background and icon depend on whether the room is live, a family room or a
 * particular sub-type. setFamilyRoomInfo posts the update to the main thread, where applyRoomType
 * picks the label and either starts or stops a looping blink on the label icon. The single
 * blinkAnimator field is shared by the start and stop methods, and startBlinkAnimation cancels any
 * running animation before replacing it. Every method first tests a bit in
 * SwordSwitches.switches12 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ralroza.common.group.Group

@SuppressLint("UseCompatLoadingForDrawables")
class FamilyBannerRoomView : ConstraintLayout {

    private val nameView: TextView
    private val labelView: ConstraintLayout
    private val labelIconView: ImageView
    private val labelTextView: TextView
    private val peopleNumView: TextView
    private val coverView: CornerAsyncImageView
    /**
     * Holds the current infinite blink so it can be cancelled; null until the first live room is
     * shown.
     */
    private var blinkAnimator: Animator? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.family_banner_room_view, this)
        nameView = findViewById(R.id.family_info_operation_room_name)
        labelView = findViewById(R.id.family_info_operation_room_label)
        labelIconView = findViewById(R.id.family_info_operation_room_label_icon)
        labelTextView = findViewById(R.id.family_info_operation_room_label_text)
        peopleNumView = findViewById(R.id.family_info_operation_room_people_num)
        coverView = findViewById(R.id.family_info_room_cover)
        coverView.setAsyncDefaultImage(GlobalRuntime.getResources().getDrawable(R.drawable.default_header_unlogin))
        coverView.setAsyncFailImage(GlobalRuntime.getResources().getDrawable(R.drawable.default_header_unlogin))
        setPaddingRelative(DisplayUtil.dipToPx(8), 0, 0, 0)
    }

    /**
     * The live check compares roomMainType with the live-room constant, and only isFamilyRoom
     * equal to 1 counts as a family room; any other value falls through to the sub-type cases.
     */
    fun setFamilyRoomInfo(info: Group.GroupRoomInfo) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[201].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(info, this, 28010).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches12
            if (lambdaSwitches != null && ((lambdaSwitches[194].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27956).isSupported
            ) {
                return@runOnMainThread
            }
            nameView.text = info.name
            // An empty cover URL leaves whatever image is already shown, which on a fresh view is
            // the default placeholder set in the constructor.
            if (!StringUtils.isEmpty(info.coverUrl)) {
                coverView.setAsyncImage(info.coverUrl)
            }
            peopleNumView.text = info.roomOnlineNum.toString()
            applyRoomType(
                info.roomMainType == Group.GroupRoomMainType.GROUP_ROOM_MAIN_TYPE_LIVE_ROOM,
                info.isFamilyRoom == 1,
                info.roomSubType
            )
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyRoomType(isLiveRoom: Boolean, isFamily: Boolean, subType: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[199].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(isLiveRoom, isFamily, subType), this, 27995).isSupported
        ) {
            return
        }

        // Cancelling an ObjectAnimator leaves alpha where the blink stopped, possibly near 0, so
        // it is reset before either branch to keep a non-live icon fully visible.
        labelIconView.alpha = 1f
        if (isLiveRoom) { // 是否直播
            labelTextView.text = GlobalRuntime.getResources().getString(R.string.living)
            labelView.background = GlobalRuntime.getResources().getDrawable(R.drawable.family_info_live_room_laber_bg)
            labelIconView.setImageDrawable(GlobalRuntime.getResources().getDrawable(R.drawable.family_room_icon_live))
            startBlinkAnimation()
        } else {
            stopBlinkAnimation()
            labelView.background = GlobalRuntime.getResources().getDrawable(R.drawable.family_info_ktv_room_label_bg)
            // Order matters: isFamily wins over subType, so a family room with subType 1 reads
            // FAMILY, not chat; subType 3 gives solo_party and any other value, such as 0 or 2,
            // gives ktv.
            when {
                isFamily -> {
                    labelTextView.text = GlobalRuntime.getResources().getString(R.string.FAMILY)
                    labelIconView.setImageDrawable(GlobalRuntime.getResources().getDrawable(R.drawable.family_room_icon_party))
                }
                subType == 1 -> {
                    labelTextView.text = GlobalRuntime.getResources().getString(R.string.chat)
                    labelIconView.setImageDrawable(GlobalRuntime.getResources().getDrawable(R.drawable.family_room_icon_chat))
                }
                subType != 3 -> {
                    labelTextView.text = GlobalRuntime.getResources().getString(R.string.ktv)
                    labelIconView.setImageDrawable(GlobalRuntime.getResources().getDrawable(R.drawable.family_room_icon_party))
                }
                else -> {
                    labelTextView.text = GlobalRuntime.getResources().getString(R.string.solo_party)
                    labelIconView.setImageDrawable(GlobalRuntime.getResources().getDrawable(R.drawable.family_room_icon_party))
                }
            }
        }
    }

    fun startBlinkAnimation() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[196].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 27974).isSupported
        ) {
            return
        }

        // The previous animator repeats forever, so it must be cancelled before the field is
        // overwritten, or it would keep changing alpha with no reference left to stop it.
        blinkAnimator?.cancel()
        blinkAnimator = createBlinkAnimator(labelIconView)
        blinkAnimator?.start()
    }

    fun stopBlinkAnimation() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[197].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 27978).isSupported
        ) {
            return
        }
        // The reference is kept after cancelling; the next startBlinkAnimation cancels and
        // replaces it.
        blinkAnimator?.cancel()
    }

    fun createBlinkAnimator(v: View): ObjectAnimator {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[197].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(v, this, 27984)
            if (result.isSupported) {
                return result.result as ObjectAnimator
            }
        }
        // With five values spread evenly over 2000 ms, each segment lasts 500 ms: alpha falls from
        // 1 to 0 by 500 ms, returns to 1 by 1000 ms and holds at 1 for the last second before the
        // loop repeats.
        val anim = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f, 1f, 1f, 1f)
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.duration = 2000L
        return anim
    }
}
