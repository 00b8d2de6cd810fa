/*
 * Reads a filter directory's config.json into a NestDynamicData, turning assistant_texture into a
 * key-to-file-name map and marking the data encrypted, so shader and texture files are decrypted
 * on load. getData wraps parseConfig, so a missing file, bad JSON or missing key yields null
 * instead of an exception.
 */
package com.lordaren.ralroza.lightsdk.nest

import com.tencent.component.utils.LogUtil
import imageutil.NestDynamicData
import org.json.JSONObject
import java.io.File

object NESTKgLiveFilterCreator {

    fun getData(resPath: String): NestDynamicData? {
        return try {
            parseConfig(resPath)
        } catch (e: Exception) {
            LogUtil.e("NESTKgLiveFilterMaker", "getData failed", e)
            return null
        }
    }

    fun parseConfig(dir: String): NestDynamicData {
        val jsonPath = "$dir/config.json"
        val configStr = File(jsonPath).readText(Charsets.UTF_8)
        val jsonObj = JSONObject(configStr)
        val assistantTexture = jsonObj.getJSONObject("assistant_texture")
        // For example, an assistant_texture of {"lut":"a.png"} becomes lut to a.png, later read as
        // dir/a.png.
        return NestDynamicData(
            resPath = dir,
            assistantTexture = assistantTexture.keys().asSequence().associateWith { assistantTexture.getString(it) },
            vertexShader = jsonObj.getString("vertex_shader"),
            fragmentShader = jsonObj.getString("fragment_shader"),
            type = jsonObj.getInt("type"),
            intensityKey = jsonObj.getString("intensity_key"),
            isEncrypted = true,
        )
    }
}
