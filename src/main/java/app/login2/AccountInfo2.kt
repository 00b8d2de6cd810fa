package app.login2

/**
 * The upload SDK's account info under the argument names its callers use: the login ticket is the
 * music key and the login key is the c key.
 */
fun AccountInfo2(uin: String?, loginType: Int, musicKey: ByteArray?, cKey: ByteArray?): AccountInfo =
    AccountInfo(uin, loginType, musicKey, cKey)
