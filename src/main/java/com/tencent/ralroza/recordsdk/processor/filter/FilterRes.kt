/*
 * Describes one resource of a filter as a type tag plus either a resource id or a string value.
 * The companion factories fill only the field their tag uses. The companion's FilterInfo
 * extensions read a resource back through findRes by the same tag.
 */
package com.tencent.ralroza.recordsdk.processor.filter

class FilterRes(
    val resType: String,
    val resId: Int = 0,
    val value: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterRes) return false

        if (resType != other.resType) return false
        if (resId != other.resId) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resType.hashCode()
        result = 31 * result + resId
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterRes(resType=$resType, resId=$resId, value=$value)"
    }


    companion object {
        const val TYPE_NAME_STRING = "TYPE_NAME_STRING"
        const val TYPE_ICON_RES_ID = "TYPE_ICON_RES_ID"

        const val TYPE_ICON_URL = "TYPE_ICON_URL"
        const val TYPE_HTTP_URL = "TYPE_HTTP_URL"

        fun ofIconResId(resId: Int): FilterRes {
            return FilterRes(TYPE_ICON_RES_ID, resId = resId)
        }

        fun ofNameString(name: String): FilterRes {
            return FilterRes(TYPE_NAME_STRING, value = name)
        }

        fun ofIconUrl(value: String): FilterRes {
            return FilterRes(TYPE_ICON_URL, value = value)
        }

        fun ofHttpUrl(url: String): FilterRes {
            return FilterRes(TYPE_HTTP_URL, value = url)
        }

        /**
         * These extensions live in the companion, so callers outside FilterRes must import them
         * from FilterRes.Companion. Each yields null when the FilterInfo has no resource with that
         * tag, and takes the first one when several share it.
         */
        val FilterInfo.iconResId: Int?
            get() = findRes(TYPE_ICON_RES_ID)?.resId

        val FilterInfo.nameString: String?
            get() = findRes(TYPE_NAME_STRING)?.value

        val FilterInfo.iconUrl: String?
            get() = findRes(TYPE_ICON_URL)?.value
    }
}
