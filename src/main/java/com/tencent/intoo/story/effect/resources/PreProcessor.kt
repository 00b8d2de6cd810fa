package com.tencent.intoo.story.effect.resources

import android.graphics.Bitmap
import anufilter.AnuFilterConfig
import meltevel.AnuAsset
import meltevel.AnuAssetProcessor
import app.filter.GlFilter
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.CropConfig
import com.tencent.intoo.story.effect.processor.transform.CopyHelper
import util.ext.Size2

/**
 *variable name:
 *  size    -> 尺寸
 *  original  -> 原始尺寸 (宽高)
 *  target  -> 目标尺寸 (宽高)
 *  crop    -> 裁切框尺寸(宽高)
 *  offset  -> 裁切相对左上角的偏移(xy)
 *
 *  cropXXX -> 操作与裁切框相关操作
 *  flipX   -> 与图片翻转相关操作
 */
class PreProcessor(val asset: AnuAsset, private val preprocessorDelegate: AnuAssetProcessor?) : ResourceVisitor {
    private var cropConfig: CropConfig? = null
    private var effectConfig: AnuFilterConfig? = null
    private var expectedSize: Size2? = null
    /**
     * Reused every frame. result points at it, so a result stays valid only until the next accept
     * or release.
     */
    private var targetTexture = Texture()
    var tempTexture = Texture()
    /**
     * Starts at 0x0 until the first accept.
     */
    var result: TextureResource = TextureResource(targetTexture, Size2(0, 0))
        private set
    private var dirty = true
    private val framebuffer = Framebuffer()
    private val transformFilter = CopyHelper()
    private val renderer = GlFilter()

    fun release() {
        tempTexture.release()
        targetTexture.release()
        framebuffer.release()
        transformFilter.release()
        renderer.release()
    }

    override fun accept(bitmap: Bitmap, force: Boolean) {
        // Work is skipped only when it is not forced, the params are unchanged since the last
        // updateParams and the current result is still valid.
        if (!(force || dirty || !result.valid)) {
            if (isVerbose) {
                LogUtil.d("PreProcessor", "skip pre-process")
            }
            return
        }
        var output = uploadBitmap(bitmap)
        val preProcess = preprocessorDelegate
        // The delegate draws into tempTexture. A null return keeps the transformed output.
        val f = preProcess?.process(asset, output, tempTexture)
        if (f != null) {
            output = f
        }
        result = output
    }

    override fun accept(transformMatrix: FloatArray, texture: Texture, size: Size2, force: Boolean) {
        if (!(force || dirty || !result.valid)) {
            if (isVerbose) {
                LogUtil.d("PreProcessor", "skip pre-process")
            }
            return
        }
        var output = transformTexture(transformMatrix, texture, size)
        val preProcess = preprocessorDelegate
        val f = preProcess?.process(asset, output, tempTexture)
        if (f != null) {
            output = f
        }
        result = output
    }

    fun uploadBitmap(bitmap: Bitmap): TextureResource {
        return if (needsCropping(cropConfig)) {
            // Crop and rotation need a source texture separate from targetTexture. This temporary
            // one is released right after the transform.
            val t = Texture()
            t.upload(bitmap)
            val info = ResourceSizeInfo(Size2(bitmap.width, bitmap.height), cropConfig, expectedSize)
            //裁切并旋转图片
            transformFilter.copy(
                t,
                targetTexture,
                info.outputSize.width,
                info.outputSize.height,
                info.rotation,
                info.xOffset,
                info.yOffset,
                info.cropWidth,
                info.cropHeight,
                info.flipX,
                false
            )
            t.release()
            TextureResource(targetTexture, info.outputSize)
        } else {
            // With no crop, the bitmap goes straight into targetTexture at its own size.
            targetTexture.upload(bitmap)
            TextureResource(targetTexture, Size2(bitmap.width, bitmap.height))
        }
    }

    fun transformTexture(transformMatrix: FloatArray, t: Texture, size: Size2): TextureResource {
        val info = ResourceSizeInfo(size, cropConfig, expectedSize)
        if (isVerbose) {
            LogUtil.d("PreProcessor", "output size ${info.outputSize}")
        }
        // Renders into targetTexture at the size after crop and rotation.
        framebuffer.attachTexture(targetTexture, info.outputSize.width, info.outputSize.height)
        renderer.applyEffect(info.flipX)
        renderer.draw(
            t,
            transformMatrix,
            info.rotation,
            info.cropWidth,
            info.cropHeight,
            info.xOffset,
            info.yOffset
        )
        renderer.finish()
        framebuffer.unbind()
        return TextureResource(targetTexture, info.outputSize)
    }


    fun updateParams(cropConfig: CropConfig?, effectConfig: AnuFilterConfig?, expectedSize: Size2?, force: Boolean) {
        // Recomputed on every call, so a change forces processing only for the frame that
        // immediately follows it.
        dirty = this.cropConfig != cropConfig || this.effectConfig != effectConfig || this.expectedSize != expectedSize || force
        this.cropConfig = cropConfig
        this.effectConfig = effectConfig
        this.expectedSize = expectedSize
    }
}
