package com.tencent.ralroza.module.chat.panel

import statistic.StatReporter

/**
 * The chat panel's technical reports: the result of loading a bubble's background image (0 loaded,
 * -1 failed), with its url.
 */
object ChatPanelReporter {

    private const val EVENT_IMAGE_LOAD = "ralroza.chat.panel.bubble.image_load"

    @JvmStatic
    fun reportImageLoadResult(code: Int, url: String?) {
        StatReporter.report(EVENT_IMAGE_LOAD, code, url ?: "")
    }

    /** The same report, under the name the nine-patch background's loader sends it. */
    @JvmStatic
    fun report(code: Int, url: String?) = reportImageLoadResult(code, url)
}
