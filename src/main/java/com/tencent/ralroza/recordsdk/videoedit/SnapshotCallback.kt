package com.tencent.ralroza.recordsdk.videoedit

import android.graphics.Bitmap
import com.tencent.intoo.effect.kit.MagicEffectView
import kotlin.jvm.internal.Ref

/** Keeps the snapshot that the effect manager delivers in [container]. */
internal class SnapshotCallback(private val container: Ref.ObjectRef<Bitmap?>) : MagicEffectView.BitmapCallback {
    override fun onBitmap(bitmap: Bitmap) {
        container.element = bitmap
    }
}
