/*
 * Applies a runtime-built shader effect to camera frames. glSetFilter looks up a loaded resource
 * directory for a filter id, parses its description, builds shader text and helper bitmaps from it
 * and swaps in a new NESTShaderFilter. glProcess then draws each frame's texture through that
 * filter. The fields filter, currentInfo, strength and enabled are shared by these calls, so no
 * frame changes until glSetFilter has built a filter, and glRelease drops both the filter and the
 * remembered filter id.
 */
package com.lordaren.ralroza.lightsdk.nest

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.gl.registry.GlObjectRegistry
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.isKgLut
import com.lordaren.ralroza.lightsdk.resource.ResourceManager
import imageutil.NESTUtil
import imageutil.NestDynamicData
import render.GlRenderer
import java.io.File

class NESTDynamicFilter : GlRenderer<CameraFrameState> {
    companion object {
        private const val TAG = "NESTDynamicFilter"
    }

    /**
     * Null until glSetFilter succeeds; while it is null, glProcess leaves every frame untouched.
     */
    private var filter: NESTShaderFilter? = null

    /**
     * Returns vertex and fragment source for the description's type, or null for an unknown type
     * or when reading or decrypting fails; glSetFilter treats null as keeping the current filter.
     */
    fun createShader(dynamicData: NestDynamicData): Pair<String, String>? {
        val vertexPath = "${dynamicData.resPath}/${dynamicData.vertexShader}"
        val fragmentPath = "${dynamicData.resPath}/${dynamicData.fragmentShader}"

        when (dynamicData.type) {
            // Type 999 treats the vertexShader and fragmentShader fields as source text
            // themselves, so no file under resPath is read.
            999 -> {
                // fully raw shader, no additional manipulation
                return dynamicData.vertexShader to dynamicData.fragmentShader
            }
            // Type 0 treats those fields as file names under resPath, e.g. resPath /a and
            // fragmentShader f.glsl read /a/f.glsl.
            0 -> {
                if (dynamicData.isEncrypted) {
                    return try {
                        val vertex = String(AesUtil.decrypt(File(vertexPath).readBytes()))
                        val fragment = String(AesUtil.decrypt(File(fragmentPath).readBytes()))
                        // GLSL ES fragment shaders have no default float precision, so one is
                        // prepended unless the text already has a precision line after a newline.
                        val newFrg = if (!fragment.contains("\nprecision")) {
                            "precision mediump float;\n$fragment"
                        } else {
                            fragment
                        }
                        vertex to newFrg
                    } catch (e: Exception) {
                        LogUtil.w(TAG, "createShader failed", e)
                        null
                    }
                } else {
                    // 不加密的情况
                    return try {
                        File("${dynamicData.resPath}/${dynamicData.vertexShader}").readText() to
                            File("${dynamicData.resPath}/${dynamicData.fragmentShader}").readText()
                    } catch (e: Exception) {
                        LogUtil.w(TAG, "createShader failed", e)
                        null
                    }
                }
            }
        }
        LogUtil.w(TAG, "unsupported type ${dynamicData.type}")
        return null
    }

    /**
     * Loads each assistantTexture entry as a bitmap paired with its sampler key. A single decode
     * failure or exception makes the whole result empty, so the filter is then built with no
     * helper textures.
     */
    fun getLutBitmaps(dynamicData: NestDynamicData): List<Pair<String, Bitmap>> {
        return try {
            val result = mutableListOf<Pair<String, Bitmap>>()
            dynamicData.assistantTexture.forEach { (key, value) ->
                val path = "${dynamicData.resPath}/$value"
                val bitmap = if (dynamicData.isEncrypted) {
                    // LUT图也需要解密
                    val decrypt = AesUtil.decrypt(File(path).readBytes())
                    // The return inside run is non-local because forEach is inline, so it leaves
                    // getLutBitmaps entirely, not just this entry.
                    BitmapFactory.decodeByteArray(decrypt, 0, decrypt.size)?: run {
                        LogUtil.e(TAG, "getLutBitmaps decodeByteArray failed")
                        return emptyList()
                    }
                } else {
                    NESTUtil.loadBitmapFromFile(path) ?: run {
                        LogUtil.e(TAG, "getLutBitmaps loadBitmapFromAssets failed")
                        return emptyList()
                    }
                }
                result.add(key to bitmap)
            }
            result
        } catch (e: Exception) {
            LogUtil.e(TAG, "getLutBitmaps exception", e)
            emptyList()
        }
    }

    /**
     * Filter id of the active shader; glSetFilter compares against it to skip rebuilding.
     */
    private var currentInfo: FilterInfo? = null
    /**
     * Pushed into the shader on every frame, whether or not drawing is enabled.
     */
    private var strength: Float = 0f
    /**
     * When false, glProcess still resizes and sets intensity but passes the frame through
     * unchanged.
     */
    private var enabled: Boolean = true

    override fun glInit() {
    }

    override fun glProcess(state: CameraFrameState) {
        val filter = filter ?: return
        // Output is resized only when the frame size changes, e.g. from 720x1280 to 1080x1920.
        if (state.currentWidth != filter.outputWidth || state.currentHeight != filter.outputHeight) {
            filter.setOutputSize(state.currentWidth, state.currentHeight)
        }
        filter.setIntensity(strength)
        if (enabled) {
            // The drawn output texture replaces the frame's current texture, so later renderers
            // see the filtered image.
            state.currentTexture = GlObjectRegistry.getOrCreate(
                filter.draw(state.currentTexture.textureId)
            )
        }
    }

    override fun glRelease() {
        filter?.release()
        filter = null
        // Clearing currentInfo makes a later glSetFilter with the same id rebuild the shader
        // instead of only updating flags.
        currentInfo = null
    }

    fun glSetFilter(info: FilterInfo, enabled: Boolean, strength: Float) {
        // Same id: only the flags change and the existing shader is kept, even when enabled is
        // false.
        currentInfo?.let {
            if (it.filterId == info.filterId) {
                this.enabled = enabled
                this.strength = strength
                return
            }
        }
        // A different filter that arrives disabled is ignored; the previous filter, flags and
        // currentInfo stay as they are.
        if (!enabled) {
            return
        }

        val lutResource = ResourceManager.getLutResource(info.filterId)
        // The resource must exist and report isLoaded; otherwise nothing changes.
        val path = lutResource?.takeIf { it.isLoaded }?.resPath ?: run {
            LogUtil.w(TAG, "glSetFilter: lut resource not found, filterId: ${info.filterId}")
            return
        }
        // isKgLut decides whether the directory is parsed from its config.json or handed to
        // AdapterHelper.
        val dynamicData = if (info.isKgLut()) {
            NESTKgLiveFilterCreator.getData(path)
        } else {
            AdapterHelper.getData(path)
        }
        LogUtil.d(TAG, "setLut $path, strength: $strength")
        // Unparseable data disables drawing but keeps the old filter and currentInfo, so a later
        // call with the old id can re-enable it.
        if (dynamicData == null) {
            this.enabled = false
            return
        }
        // Shader text and bitmaps are prepared before the old filter is released, so a shader
        // failure leaves the previous filter running.
        val pair = createShader(dynamicData) ?: return
        val assistBitmaps = getLutBitmaps(dynamicData)
        // The previous filter's GL resources are freed before it is replaced.
        filter?.release()
        filter = NESTShaderFilter(
            vertexShader = pair.first,
            fragmentShader = pair.second,
            intensityKey = dynamicData.intensityKey,
            lutBitmaps = assistBitmaps,
        )
        this.strength = strength
        this.enabled = true
        currentInfo = info
    }

    /**
     * Toggles drawing without touching the filter or currentInfo.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
