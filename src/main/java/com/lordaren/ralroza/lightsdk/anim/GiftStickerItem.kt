/*
 * Describes one gift sticker by id and resource URL. Its AnimRes is built lazily from the
 * downloaded config JSON, and parsed configs are shared across items through a path-keyed cache.
 */
package com.lordaren.ralroza.lightsdk.anim

import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.lordaren.ralroza.lightsdk.resource.GiftResource
import java.io.File

class GiftStickerItem(val id: Int, val resUrl: String) {

    companion object {
        /**
         * Keyed by the config file's absolute path and shared by every item.
         */
        private val cache = mutableMapOf<String, AnimConfig>()
    }

    val resource = GiftResource(id, resUrl)

    /**
     * Computed once per instance; a failure, such as reading before the file exists, stays null
     * from then on.
     */
    val animRes: AnimRes? by lazy {
        try {
            val file = File(resource.resPath)
            val config = cache[file.absolutePath] ?: let {
                Gson().fromJson(file.readText(), AnimConfig::class.java)
            }
            cache[file.absolutePath] = config
            AnimRes(File(resource.loadDir), config)
        } catch (e: Exception) {
            LogUtil.e("LightGiftAnimManager", "get AnimRes failed", e)
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftStickerItem) return false

        // Identity is the id plus the URL only; the resource and the cached AnimRes are ignored.
        if (id != other.id) return false
        if (resUrl != other.resUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + resUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftStickerItem(id=$id, resUrl=$resUrl)"
    }
}
