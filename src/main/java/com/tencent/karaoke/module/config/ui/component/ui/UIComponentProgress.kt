/*
 * Shows a fixed demo of the circle progress view under the shared title bar. onCreateView inflates
 * the page's layout, and onViewCreated then sets the title, wires the back button and fills in the
 * sample progress.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R

/**
 * Demo page of the shared progress views (the circle progress and the coloured progress bar),
 * which the UI component menu opens.
 */
class UIComponentProgress : UIComponentBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ui_component_progress, container, false)

    /**
     * The layout must hold R.id.titleBar and R.id.circle_progress, because neither lookup is
     * checked for null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBar = view.findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.setTitle(getString(R.string.ui_component_progress))
        // Back in the title bar goes through the fragment's onBackPressed, so the base fragment
        // decides how the page closes.
        titleBar.setOnBackLayoutClickListener { onBackPressed() }
        // Fixed sample values (60 and 100) give the demo circle something to draw, and nothing
        // changes them later.
        view.findViewById<CircleProgressView>(R.id.circle_progress).setProgress(60, 100)
    }
}
