/*
 * Holds the card geometry read by CardLayoutManager and CardItemTouchHelperCallback. Instances are
 * meant to come from Builder, because only the constructor and build() can assign the private
 * setters.
 */
package com.tencent.ralroza.lib_common_ui.widget.cardview

import displayutil.DisplayUtil

class CardConfig {
    var spacing: Float
        private set

    //完整切换一张卡片所需的滑动距离，以 spacing 为单位
    var swipeDistance: Float
        private set
    var backScale: Float //缩小比例
        private set
    var frontScale: Float
        private set

    companion object {
    }

    constructor() {
        spacing = 32f
        swipeDistance = 5f
        backScale = 0.8f
        frontScale = 1f
    }

    class Builder {
        /**
         * Holds whatever DisplayUtil.dipToPx returns, and build() converts it with toFloat. The
         * no-arg constructor's raw 32f is overwritten.
         */
        var spacing = DisplayUtil.dipToPx(32f)
        var swipeDistance = 5f
        var backScale = 0.8f
        var frontScale = 1f
        fun build(): CardConfig {
            val cardConfig = CardConfig()
            cardConfig.spacing = spacing.toFloat()
            cardConfig.swipeDistance = swipeDistance
            cardConfig.backScale = backScale
            cardConfig.frontScale = frontScale
            return cardConfig
        }

    }
}
