/*
 * Holds the fields that every report model shares, with defaults that stay in place until a
 * subclass loader or a caller overwrites them.
 */
package app.report4

import org.json.JSONObject

abstract class ReportBase {
    var eventType = ""
        get() = field
        set(value) {
            field = value
        }
    var uid = ""
        get() = field
        set(value) {
            field = value
        }
    var qimei = ""
        get() = field
        set(value) {
            field = value
        }
    /**
     * Both times stay -1 until a caller sets them, since loadFromMap does not read them from the
     * map.
     */
    var operTime: Long = -1L
    var reportTime: Long = -1L
    var referTag = "-1"
        get() = field
        set(value) {
            field = value
        }
    /**
     * The refer fields default to "-1", but ReportModel.loadFromMap replaces them with the string
     * "null" when a key is missing.
     */
    var referPageId: String = "-1"
        get() = field
        set(value) {
            field = value
        }
    var referPageName: String = "-1"
        get() = field
        set(value) {
            field = value
        }
    var multiPageId = "-1"
        get() = field
        set(value) {
            field = value
        }
    var platform = ""
        get() = field
        set(value) {
            field = value
        }
    var fromChannel = ""
        get() = field
        set(value) {
            field = value
        }
    var extraInfo = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * The reference is read-only, so callers add entries to this one object; toProto sends its
     * toString form, which is "{}" when it is empty.
     */
    val deviceJson = JSONObject()
}
