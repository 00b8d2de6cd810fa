package app.torlalin

/**
 * Checks a downloaded bundle against its signature file, which holds the bundle's MD5 hex.
 */
object ActivityRouter {

    fun verify(md5: String?, signature: String?): Boolean {
        if (md5.isNullOrEmpty() || signature.isNullOrEmpty()) {
            return false
        }
        return md5.equals(signature.trim(), ignoreCase = true)
    }
}
