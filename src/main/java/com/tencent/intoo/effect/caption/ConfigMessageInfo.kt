/*
 * Groups begin, per-word and end text decal lists for one ratio.
 */
package com.tencent.intoo.effect.caption

data class ConfigMessageInfo(
    val beginMessage: List<TextDecalsInfo>?,
    val transMessage: ArrayList<ArrayList<TextDecalsInfo>>,
    val endMessage: List<TextDecalsInfo>?
)
