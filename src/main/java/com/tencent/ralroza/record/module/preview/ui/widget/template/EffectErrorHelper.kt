/*
 * Keeps per-effect-pack failure flags in a private preferences file, keyed by the Base64 form of
 * the pack path. getEffectPath maps each EffectType to the matching pack path on MvTemplateData.
 * The template-level methods resolve that path and then delegate to the path-level read and write
 * methods. An effect with no path counts as valid, and writes for it are dropped.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import android.content.Context
import android.content.SharedPreferences
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.lordaren.base.util.Base64Util
import app.audio.PrefsUtil

object EffectErrorHelper {
    /** The object itself, for callers that reach it as a singleton's instance. */
    val instance: EffectErrorHelper
        get() = this


    /**
     * Lazy, so the preferences file is opened on first access rather than when the object loads.
     */
    val sharedPreferences: SharedPreferences by lazy {
        PrefsUtil.openPrefs("effect_error", Context.MODE_PRIVATE)
    }

    fun getEffectPath(mvTemplateData: MvTemplateData, effectType: EffectType): String? {
        return when (effectType) {
            EffectType.ANIMATION -> mvTemplateData.animationPackPath
            EffectType.LYRIC -> mvTemplateData.lyricPackPath
            EffectType.CAPTION -> mvTemplateData.captionPackPath
            EffectType.INTONATION -> mvTemplateData.intonationPackPath
            else -> null
        }
    }

    /**
     * The key is the UTF-8 bytes of the path encoded by Base64Util with flag 0. Equal paths
     * therefore always map to the same key.
     */
    fun encodeKey(effectPath: String): String {
        return effectPath.toByteArray().let {
            Base64Util.encodeToString(it, 0)
        }
    }

    fun isEffectInvalid(mvTemplateData: MvTemplateData, effectType: EffectType): Boolean {
        val effectPath = getEffectPath(mvTemplateData, effectType) ?: return false
        return isEffectPathInvalid(effectPath)
    }

    /**
     * effectPath 非空
     */
    fun hasEffectPathMark(effectPath: String): Boolean {
        // Unlike isEffectPathInvalid, this tells a stored false apart from a path that was never
        // marked.
        val key = encodeKey(effectPath)
        return sharedPreferences.contains(key)
    }

    fun isEffectPathInvalid(effectPath: String): Boolean {
        val key = encodeKey(effectPath)
        // A path with no stored flag reads as false, that is, valid.
        return sharedPreferences.getBoolean(key, false)
    }

    fun setEffectInvalid(
        data: MvTemplateData,
        type: EffectType,
        invalid: Boolean
    ) {
        val effectPath = getEffectPath(data, type) ?: return
        setEffectPathInvalid(effectPath, invalid)
    }

    /**
     * effectPath 非空
     */
    fun setEffectPathInvalid(effectPath: String, invalid: Boolean) {
        val key = encodeKey(effectPath)
        LogUtil.i("EffectErrorHelper", "setEffectPathInvalid: effectPath:$effectPath,key:$key, invalid:$invalid")
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putBoolean(key, invalid).apply()
    }
}
