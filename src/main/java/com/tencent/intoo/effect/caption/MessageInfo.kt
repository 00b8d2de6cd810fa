/*
 * Bundles the message groups for the three ratios; each may be null.
 */
package com.tencent.intoo.effect.caption

data class MessageInfo(
    val messageInfo11: ConfigMessageInfo?,
    val messageInfo916: ConfigMessageInfo?,
    val messageInfo169: ConfigMessageInfo?
)
