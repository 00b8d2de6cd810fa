/*
 * Makes sure an animations directory exists under FileUtil2.getRootDir(), creating missing parents
 * with mkdirs and only logging whether that succeeded; an existing directory is left as is.
 */
package com.ralroza.module_partylive_common.enterroom.senior

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.FileUtil2
import java.io.File
import ralroza.common.premium_entry.PremiumEntry

class SeniorResManager {

    companion object {
        private const val TAG = "SeniorResManager"
    }

    fun ensureAnimationDir(dataList: List<PremiumEntry.EntryEffectInfo>) {
        val dir = File(FileUtil2.getRootDir(), "animations")
        if (!dir.exists()) {
            val mkdir = dir.mkdirs()
            LogUtil.d(TAG, "getAnimationDir mkdir $mkdir")
        }
    }
}
