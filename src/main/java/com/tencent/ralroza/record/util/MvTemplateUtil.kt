/*
 * Adds hasTemplateText to MvTemplateDataSet, returning true when the template's intonationPackPath
 * is non-empty.
 */
package com.tencent.ralroza.record.util

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import albera.MvTemplateDataSet

fun MvTemplateDataSet.hasTemplateText(): Boolean {
    val switches11 = SwordSwitches.switches11
    if (switches11 != null && ((switches11[147].toInt() shr 4) and 1) > 0) {
        (SwordProxy.proxyOneArg(this, null, 25181) as? SwordProxyResult)?.takeIf(SwordProxyResult::isSupported)?.let {
            return it.result as Boolean
        }
    }
    // A null templateData gives a null path, and a null path counts as empty, so the result is
    // false.
    return !(this.templateData?.intonationPackPath.isNullOrEmpty())
}
