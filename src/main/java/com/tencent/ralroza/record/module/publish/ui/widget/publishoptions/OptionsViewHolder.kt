/*
 * Holds the title and icon views of one option row and restyles them from an OptionsData. bind
 * first picks the icon for the type. Only type 1 swaps its drawable by state. It then sets the
 * background, text colour and icon tint for the selected or unselected look. The init block gives
 * each new holder the unselected background before its first bind.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class OptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Public because OptionsAdapter sets the title text itself before calling bind.
     */
    val titleView: TextView = itemView.findViewById<TextView>(R.id.tv)
    private val iconView: ImageView = itemView.findViewById(R.id.iv)

    init {
        itemView.isSelected = false
        itemView.setBackgroundResource(R.drawable.publish_option_background_off)
    }

    @Suppress("DEPRECATION")
    fun bind(data: OptionsData) {
        // Types 2 to 4 use one drawable each and show their state only through the tint below.
        // Type 1 has separate on and off drawables.
        val icon: Drawable? = when (data.optionType) {
            1 -> {
                if (data.isSelected) {
                    GlobalRuntime.getResources3().getDrawable(R.drawable.icon_preview_private_on)
                } else {
                    GlobalRuntime.getResources3().getDrawable(R.drawable.icon_preview_private_off)
                }
            }
            2 ->
                GlobalRuntime.getResources3().getDrawable(R.drawable.icon_preview_draft)
            3 ->
                GlobalRuntime.getResources3().getDrawable(R.drawable.icon_preview_competition)
            4 ->
                GlobalRuntime.getResources3().getDrawable(R.drawable.icon_preview_duet)
            else -> null
        }

        if (data.isSelected) {
            itemView.setBackgroundResource(R.drawable.publish_option_background_on)
            titleView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.accent_color_orange))
            // SRC_ATOP paints the orange only over the icon's opaque pixels, so the icon shape
            // stays the same.
            icon?.colorFilter = PorterDuffColorFilter(GlobalRuntime.getResources3().getColor(R.color.accent_color_orange), PorterDuff.Mode.SRC_ATOP)
        } else {
            itemView.setBackgroundResource(R.drawable.publish_option_background_off)
            // ARGB white with alpha 0xB2, which is about 70% opacity.
            titleView.setTextColor(0xB2FFFFFF.toInt())
            // With a fully transparent source colour, SRC_ATOP leaves the destination pixels
            // unchanged, so the icon shows untinted.
            icon?.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP)
        }

        // For a type with no icon, the image view keeps whatever drawable it already held.
        icon?.let { iconView.setImageDrawable(it) }
    }
}
