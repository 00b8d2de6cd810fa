/*
 * Enumerates the five kinds of slide card a card data item can carry.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

enum class SlideCardType {
    Normal,
    DIY,
    More,
    BigCard,
    Video;
}
