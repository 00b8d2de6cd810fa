/*
 * Renders one ReverbItem as a list cell and keeps that same object, so later calls act on it.
 * setReverb must run first: it binds the item and paints the cover, label, new badge, dimming,
 * lock or check mark, and VIP badge. checkReverb and doChecked write selection and badge changes
 * back into the item, and refreshVipState repaints the VIP badge from it.
 */
package com.tencent.karaoke.module.songedit.ui.widget.reverb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.CircleImageView
import com.lordaren.base.extension.setGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class ReverbItemView : LinearLayout {

    /**
     * Set only by setReverb and null until then, so before binding checkReverb returns false and
     * refreshVipState does nothing.
     */
    var reverbItem: ReverbItem? = null
        private set

    private val coverView: CircleImageView
    private val checkedView: ImageView
    private val newLabelView: ImageView
    val tv: TextView
    val vipLabel: ImageView

    /**
     * Inflates the item layout with this view as its parent and caches the children once, so no
     * method has to look them up again.
     */
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.karaoke_reverb_list_item, this)
        coverView = view.findViewById(R.id.iv)
        checkedView = view.findViewById(R.id.view_checked)
        newLabelView = view.findViewById(R.id.newLabel)
        tv = view.findViewById(R.id.tv)
        vipLabel = view.findViewById(R.id.vipLabelImageView)
    }

    fun setReverb(item: ReverbItem) {
        val switches20 = SwordSwitches.switches20
        // If the switch bit is set and the proxy reports the call as supported, the method returns
        // before touching any state. Each method below opens with the same kind of guard.
        if (switches20 != null && ((switches20[186].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(item, this, 47092).isSupported) {
            return
        }

        reverbItem = item
        coverView.setImageResource(item.coverId)
        tv.text = GlobalRuntime.getContext().getString(item.strId)

        // VIP items never show the new badge: isShowNewLabel true together with isVip true gives
        // GONE.
        val isShowNewLabel = item.isShowNewLabel && !item.isVip
        newLabelView.visibility = if(isShowNewLabel) View.VISIBLE else View.GONE

        // Both branches assign a value, so dimming from an earlier item is always overwritten.
        val alpha = if (item.isLocked) 0.5f else 1f
        coverView.alpha = alpha
        tv.alpha = alpha

        // Lock wins over checked: a locked item gets the lock icon in the check slot whatever
        // isChecked says.
        if (item.isLocked) {
            checkedView.setVisibleOrInvisible(true)
            checkedView.setImageResource(R.drawable.icon_effect_lock)
        } else if (!item.isChecked) {
            checkedView.setGone(true)
        } else {
            checkedView.setVisibleOrInvisible(true)
            checkedView.setImageResource(R.drawable.circle_bg_sound_effect)
        }

        if (item.isVip) {
            vipLabel.visibility = View.VISIBLE
        } else {
            vipLabel.visibility = View.GONE
        }
    }

    /**
     * Returns whether the change was applied. It returns false with nothing changed when no item
     * is bound or the item is locked. When the proxy handles the call, the proxy's result is
     * returned instead.
     */
    fun checkReverb(isCheck: Boolean): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[190].toInt() shr 1) and 1) > 0) {
            SwordProxy.proxyOneArg(isCheck, this, 47122).run {
                if (this.isSupported) {
                    return@checkReverb this.result as Boolean
                }
            }
        }

        if (reverbItem == null) {
            return false
        }

        val item = reverbItem!!
        if (item.isLocked) { // 当前特效已经锁定
            return false
        }

        // Stores the choice in the bound item, so a later setReverb with the same object shows the
        // same check state.
        item.isChecked = isCheck
        checkedView.visibility = if(!isCheck) View.GONE else View.VISIBLE
        // Only selection recolors the label; setReverb never sets this color.
        tv.setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), if (isCheck) R.color.sound_effect_select else R.color.sound_effect_unselect))
        return true
    }

    /**
     * Clears the badge flag on the given item, which need not be the bound one. It also hides this
     * view's badge and passes the item's reverbId to AudioEffectResUtil.markRemixEffectUnlocked.
     */
    fun doChecked(item: ReverbItem) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[189].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(item, this, 47113).isSupported) {
            return
        }

        newLabelView.visibility = View.GONE
        item.isShowNewLabel = false
        AudioEffectResUtil.markRemixEffectUnlocked(item.reverbId)
    }

    /**
     * Repaints only the VIP badge, from the bound item's current isVip.
     */
    fun refreshVipState() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[187].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 47103).isSupported) {
            return
        }

        if (reverbItem == null) {
            return
        }

        val item = reverbItem!!
        if (item.isVip) {
            vipLabel.visibility = View.VISIBLE
        } else {
            vipLabel.visibility = View.GONE
        }
    }
}
