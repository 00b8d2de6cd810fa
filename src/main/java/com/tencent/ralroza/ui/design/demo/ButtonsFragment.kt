/*
 * Shows the plain-button demo page from layout_buttons; ButtonsContainerFragment's pager creates
 * it for position 0.
 */
package com.tencent.ralroza.ui.design.demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrinor.singpal.R

class ButtonsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False leaves attaching the view to the fragment host.
        return inflater.inflate(R.layout.layout_buttons, container, false)
    }
}
