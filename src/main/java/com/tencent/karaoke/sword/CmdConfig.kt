package com.tencent.karaoke.sword

/**
 * The remote "Sword" command config that SwordManager parses with Gson: whether it is switched off,
 * and the command sets it delivers.
 */
data class CmdConfig(
    val disable: Boolean = false,
    val cmdList: List<CmdInfo>? = null
)

/** One delivered command set: its version, where to download its file, and the file's MD5. */
data class CmdInfo(
    val cmdVersion: String = "",
    val cmdUrl: String = "",
    val md5: String = "",
    val disable: Boolean = false
)
