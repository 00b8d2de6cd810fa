/*
 * Declares the refresh, selection-change and release hooks a slide-card listener implements.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

interface SlideCardCallback {
    fun onRefresh()

    fun onSelectedChanged(selected: Boolean)

    fun onRelease()
}
