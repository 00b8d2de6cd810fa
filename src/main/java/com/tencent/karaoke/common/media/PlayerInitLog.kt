/*
 * Function object that only writes the "inited" debug log line.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil

internal object PlayerInitLog : () -> Unit {
    override inline fun invoke() {
        LogUtil.d("Player_PlayerManager", "inited")
    }
}
