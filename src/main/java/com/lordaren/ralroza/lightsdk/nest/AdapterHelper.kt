package com.lordaren.ralroza.lightsdk.nest

import com.tencent.component.utils.LogUtil
import imageutil.NestDynamicData
import org.json.JSONObject
import java.io.File

/**
 * Reads the NEST filter packs that are not KG LUTs: the same config.json as
 * NESTKgLiveFilterCreator's, with its shaders and textures stored plain.
 */
object AdapterHelper {

    /** Null when the pack's config can't be read. */
    fun getData(resPath: String): NestDynamicData? {
        return try {
            val config = JSONObject(File("$resPath/config.json").readText(Charsets.UTF_8))
            val assistantTexture = config.optJSONObject("assistant_texture")
            NestDynamicData(
                resPath = resPath,
                assistantTexture = assistantTexture?.keys()?.asSequence()
                    ?.associateWith { assistantTexture.getString(it) } ?: emptyMap(),
                vertexShader = config.getString("vertex_shader"),
                fragmentShader = config.getString("fragment_shader"),
                type = config.getInt("type"),
                intensityKey = config.getString("intensity_key"),
                isEncrypted = false,
            )
        } catch (e: Exception) {
            LogUtil.e("NESTDynamicFilter", "getData failed", e)
            null
        }
    }
}
