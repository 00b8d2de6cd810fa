/*
 * Only logs a fixed message; both flags are ignored and nothing is refreshed.
 */
package com.ralroza.party.core.rtc

import com.tencent.component.utils.LogUtil

fun QuariDorSdkManager.refreshRequestMicListCallback(isAudioVideoParam: Boolean, needRefresh: Boolean) {
    LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> changeToMultiAudience")
}
