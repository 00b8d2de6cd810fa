/*
 * Holds login credentials with value equality. equals and hashCode compare the byte arrays by
 * content through Arrays.equals and contentHashCode. Two instances holding equal bytes in separate
 * arrays are therefore equal and hash alike, and a null array only equals another null. toString
 * prints the full contents of both arrays.
 */
package app.login2

import java.util.Arrays

class AccountInfo(var uid: String?, var authType: Int, var loginData: ByteArray?, var loginKey: ByteArray?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (uid != other.uid) return false
        if (authType != other.authType) return false
        if (!Arrays.equals(loginData, other.loginData)) return false
        if (!Arrays.equals(loginKey, other.loginKey)) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + authType
        result = 31 * result + (loginData?.contentHashCode() ?: 0)
        result = 31 * result + (loginKey?.contentHashCode() ?: 0)
        return result
    }
    
    override fun toString(): String = "AccountInfo(uid=$uid, authType=$authType, loginData=${Arrays.toString(loginData)}, loginKey=${Arrays.toString(loginKey)})"
}
