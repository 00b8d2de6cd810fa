/*
 * Drives one sound-effect list item: bindData fills the cover, title and two badges from an effect
 * resource record, updateSelectState switches the check mark, title color and weight, and
 * updateLockState dims cover and title and puts a lock icon in the check-mark view. Selection and
 * lock share that view_checked image, so the order of calls decides which drawable it ends up
 * showing. Every view is looked up by id on each call.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.CircleImageView
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R

class SoundEffectViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Written only by updateSelectState; nothing in this class reads it.
     */
    var selected: Boolean = false

    fun updateSelectState(selected: Boolean) {
        this.selected = selected

        itemView.findViewById<ImageView>(R.id.view_checked).visibility =
            if (selected) View.VISIBLE else View.GONE

        val textColorId: Int
        val typeFace: Typeface

        if (selected) {
            textColorId = R.color.sound_effect_text_select
            typeFace = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textColorId = R.color.sound_effect_text_unselect
            typeFace = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        itemView.findViewById<TextView>(R.id.tv).setTextColor(
            itemView.resources.getColor(
                textColorId
            )
        )
        itemView.findViewById<TextView>(R.id.tv).setTypeface(typeFace)
        // Only selecting resets the drawable, which replaces a lock icon set by updateLockState;
        // deselecting just hides the view.
        if (selected) {
            itemView.findViewById<ImageView>(R.id.view_checked).setImageResource(R.drawable.circle_bg_sound_effect)
        }
    }

    fun bindData(data: AudioEffectResUtil.EffectResData) {
        itemView.findViewById<CircleImageView>(R.id.iv).setImageResource(data.coverResId)
        itemView.findViewById<TextView>(R.id.tv).setText(data.strResId)
        itemView.findViewById<ImageView>(R.id.newLabel).visibility =
            if (data.isRemixLocked) View.VISIBLE else View.GONE
        if (data.isVip) {
            itemView.findViewById<ImageView>(R.id.vipLabelImageView).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.vipLabelImageView).visibility = View.GONE
        }
    }

    fun updateLockState(lock: Boolean) {
        val alpha = if (lock) 0.5f else 1f
        itemView.findViewById<CircleImageView>(R.id.iv).alpha = alpha
        itemView.findViewById<TextView>(R.id.tv).alpha = alpha
        // Unlocking leaves view_checked untouched, so a later updateSelectState call is what
        // clears the lock icon.
        if (lock) {
            itemView.findViewById<ImageView>(R.id.view_checked).setVisibleOrInvisible(true)
            itemView.findViewById<ImageView>(R.id.view_checked).setImageResource(R.drawable.icon_effect_lock)
        }
    }

}
