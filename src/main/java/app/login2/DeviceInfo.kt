/*
 * Carries device fields with field-by-field equality and a matching 31-based hash over all five
 * fields; UUID and QUA may be null. The lowercase uuid, qua and appId properties are read-only
 * getters over the uppercase mutable fields. Every field is a var, so changing one after the
 * object is placed in a hash-based collection changes its hash.
 */
package app.login2

class DeviceInfo(var UUID: String?, var QUA: String?, var APP_ID: String, var showTail: Boolean, var phoneModel: String) {
    val uuid: String? get() = UUID
    val qua: String? get() = QUA
    val appId: String get() = APP_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false
        
        if (UUID != other.UUID) return false
        if (QUA != other.QUA) return false
        if (APP_ID != other.APP_ID) return false
        if (showTail != other.showTail) return false
        if (phoneModel != other.phoneModel) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = UUID?.hashCode() ?: 0
        result = 31 * result + (QUA?.hashCode() ?: 0)
        result = 31 * result + APP_ID.hashCode()
        result = 31 * result + (if (showTail) 1 else 0)
        result = 31 * result + phoneModel.hashCode()
        return result
    }
    
    override fun toString(): String = "DeviceInfo(UUID=$UUID, QUA=$QUA, APP_ID=$APP_ID, showTail=$showTail, phoneModel=$phoneModel)"
}
