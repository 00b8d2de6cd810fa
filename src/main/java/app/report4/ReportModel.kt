/*
 * Adds page identity, an event id and two JSON payloads to ReportBase, and defines the steps each
 * concrete report follows: load from a string map, optionally reset, then build a protobuf Event
 * with toProto. Subclasses call super.loadFromMap first and then read their own keys.
 */
package app.report4

import com.google.gson.Gson
import com.cynora.interface_.report.ReportOuterClass
import org.json.JSONException
import org.json.JSONObject

abstract class ReportModel : ReportBase() {
    var pageIndex: Int = 0
    var eventId = ""
        get() = field
        set(value) {
            field = value
        }
    var pageId: String = ""
        get() = field
        set(value) {
            field = value
        }
    var pageName: String = ""
        get() = field
        set(value) {
            field = value
        }

    var dataJson = JSONObject()
        private set
    /**
     * Starts with a single "touid" entry whose value is "null"; the setter is private, so only
     * loadFromMap can replace the object.
     */
    var userJson: JSONObject
        private set

    init {
        userJson = JSONObject().apply {
            put("touid", "null")
        }
    }

    abstract fun toProto(): ReportOuterClass.Event

    @Throws(JSONException::class)
    open fun loadFromMap(map: HashMap<String, String>) {
        this.apply {
            eventId = map["eventId"].toString()
            pageId = map["pageId"].toString()
            pageName = map["pageName"].toString()
            multiPageId = map["multiPageId"].toString()
            referTag = map["referTag"].toString()
            referPageId = map["referPageId"].toString()
            referPageName = map["referPageName"].toString()

            // Each JSON payload is replaced by a newly parsed object only when its key is present;
            // otherwise the earlier object and its entries stay. Malformed JSON text throws
            // JSONException.
            if (map.containsKey("dataJson")) {
                dataJson = JSONObject(map["dataJson"]!!)
            }

            if (map.containsKey("userJson")) {
                userJson = JSONObject(map["userJson"]!!)
            }
        }
    }

    open fun toJson3(): String {
        // Gson serializes the instance by reflection over its fields, including the inherited
        // ones.
        return Gson().toJson(this)
    }

    open fun reset() {

    }

    companion object {
        // Resolves a report model class from its fully qualified name.
        fun getModelClass(className: String): Class<out ReportModel> = Class.forName(className).asSubclass(ReportModel::class.java)
    }
}
