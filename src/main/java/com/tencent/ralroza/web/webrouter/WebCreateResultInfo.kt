/*
 * Holds the outcome of a web creator run in one mutable value object: either a created view with
 * its id, or a result code with a reason and error details. equals, hashCode and toString cover
 * all eight constructor fields, and the companion factory fills the two common shapes.
 */
package com.tencent.ralroza.web.webrouter

import android.view.View

/**
 * Creator中的逻辑汇总结果，各个creator处理完后返回的结果直接存在此类。
 */
class WebCreateResultInfo(
    // webview intitialized
    var view: View? = null,
    var id: Int? = null,
    var result: Int? = null,
    var reason: String? = null,
    var type: Int? = null,
    var code: Int? = null,
    var subCode: Int? = null,
    var message: String? = null
) {
    /** The created view's instance id, under the name the bridge callers read. */
    val viewId: Int? get() = id

    /**
     * Combines the eight fields in constructor order with the usual 31 multiplier, with nulls
     * counting as 0, so objects that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = view?.let { view.hashCode() } ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (subCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WebCreateResultInfo) return false

        // Each field is compared with !=, which calls equals and treats two nulls as equal.
        if (view != other.view) return false
        if (id != other.id) return false
        if (result != other.result) return false
        if (reason != other.reason) return false
        if (type != other.type) return false
        if (code != other.code) return false
        if (subCode != other.subCode) return false
        if (message != other.message) return false

        return true
    }

    override fun toString(): String {
        return "WebCreateResultInfo(view=$view, id=$id, result=$result, reason=$reason, type=$type, code=$code, subCode=$subCode, message=$message)"
    }

    companion object WebCreateResultFactory {

        fun create(
            result: Int?,
            reason: String?,
            type: Int,
            code: Int? = null,
            subCode: Int? = null,
            message: String? = null
        ): WebCreateResultInfo {
            // View and id stay null, so viewId is null for results built here.
            return WebCreateResultInfo(
                null, null, result, reason, type, code, subCode, message
            )
        }

        fun createForView(
            view: View,
            type: Int,
            code: Int? = null,
            subCode: Int? = null,
            message: String? = null
        ): WebCreateResultInfo {
            // Copies the view's id as it is at this moment and sets the result to 0.
            return WebCreateResultInfo(
                view, view.id, 0, "", type, code, subCode, message
            )
        }
    }
}
