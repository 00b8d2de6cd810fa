package app.safemode

import com.tencent.karaoke.common.reporter.type.CRType

/**
 * The safe-mode report (CRType.SAFE_MODE) under the field names safe mode gives: its status and
 * level in the first two numbers, the crash's type, address, stack and message in the four texts.
 */
fun CRType.report(
    safeModeStatus: Int,
    safeModeLevel: Int? = null,
    crashInfoType: String? = null,
    crashInfoAddress: String? = null,
    crashInfoStack: String? = null,
    crashInfoExtraMessage: String? = null,
) {
    report(
        module = safeModeStatus,
        moduleSub1 = safeModeLevel,
        text1 = crashInfoType,
        text2 = crashInfoAddress,
        text3 = crashInfoStack,
        text4 = crashInfoExtraMessage,
    )
}
