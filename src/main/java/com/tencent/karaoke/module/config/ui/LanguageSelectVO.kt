/*
 * Mutable language row holding the selection flag, the chosen id and the label's string resource.
 */
package com.tencent.karaoke.module.config.ui

data class LanguageSelectVO(
    var isSelect: Boolean,
    var languageId: String,
    var languageResId: Int,
)
