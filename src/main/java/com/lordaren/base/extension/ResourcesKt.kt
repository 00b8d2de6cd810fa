/*
 * Resolves resource ids through the app-wide GlobalRuntime context, starts activities by reified
 * class, and renders drawables into bitmaps.
 */
@file:JvmName("ResourcesKt")

package com.lordaren.base.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime

val Int.resColor: Int
    get() = ContextCompat.getColor(GlobalRuntime.getContext(), this)

/**
 * The !! throws if the id resolves to no drawable.
 */
val Int.resDrawable: Drawable
    get() = ContextCompat.getDrawable(GlobalRuntime.getContext(), this)!!

val Int.resString: String
    get() = GlobalRuntime.getContext().getString(this)

inline fun <reified T : Activity> Activity.startActivity() =
    startActivity(Intent(this, T::class.java))

/**
 * The block configures the Intent, for example by adding extras, before the activity is started.
 */
inline fun <reified T : Activity> Activity.startActivity(block: Intent.() -> Unit) =
    startActivity(Intent(this, T::class.java).apply(block))

/**
 * Create a [Bitmap] from the given [Drawable] with the desired [width], [height] and [config].
 *
 * @see Bitmap.createBitmap
 */
fun Drawable.toBitmap(
    @Px width: Int = intrinsicWidth,
    @Px height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        // The wrapped bitmap is reused only when no config is requested or it already matches; at
        // the same size the drawable's own bitmap is returned, not a copy.
        if (config == null || bitmap.config == config) {
            // Fast-path to return original.
            if (width == intrinsicWidth && height == intrinsicHeight) {
                return bitmap
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }
    // The bounds are saved because setBounds below changes the drawable, which may also be drawn
    // elsewhere, and they are restored after drawing.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
