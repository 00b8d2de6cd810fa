/*
 * Receives the new selected state when the user taps an option row, with one method for each of
 * the types 1 to 4.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

interface OptionsListener {
    fun onPrivateChanged(isPrivate: Boolean) // 私密上传
    fun onDraftChanged(isDraft: Boolean) //保存到草稿
    fun onGameChanged(isGame: Boolean) // 是否参加比赛
    fun onChorusChanged(isChorus: Boolean) // 是否允许合唱
}
