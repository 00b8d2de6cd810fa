/*
 * Shows the shared card layout under a title bar as a static demo, with no data and no state.
 * onCreateView inflates the card layout, and onViewCreated then sets the title and routes the
 * title bar's back button to onBackPressed.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R

/**
 * Demo page of the shared card (CommonCardLayout), which the UI component menu opens.
 */
class UIComponent_Card : UIComponentBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ui_component_card, container, false)

    /**
     * The inflated layout must contain R.id.titleBar, because the lookup below is not checked for
     * null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBar = view.findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.setTitle(getString(R.string.ui_component_card))
        titleBar.setOnBackLayoutClickListener { onBackPressed() }
    }
}
