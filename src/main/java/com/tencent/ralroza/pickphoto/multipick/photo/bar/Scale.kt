package com.tencent.ralroza.pickphoto.multipick.photo.bar

import androidx.recyclerview.widget.RecyclerView

private const val SCALE_DURATION_MS = 150L

/** Scales a row's view to the factor (a held photo grows, a let-go one shrinks back). */
fun scale(holder: RecyclerView.ViewHolder, factor: Float) {
    holder.itemView.animate().scaleX(factor).scaleY(factor).setDuration(SCALE_DURATION_MS).start()
}
