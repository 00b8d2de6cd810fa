/*
 * Shows a simple tip popup on a target view each time it is tapped, using the same layout as the
 * mask-guide screen. onViewCreated wires the target's click to the companion's onTargetClick,
 * which calls showTipPopup. That method picks a gravity from tipIndex, builds a
 * SimpleTipGuidePopupWindow with fixed image and text resources, and shows it anchored to the
 * target. It then advances tipIndex so the next tap uses the next corner.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.guide.common.SimpleTipGuidePopupWindow
import com.belrinor.singpal.R

class UIComponent_Guide_Simple : UIComponentBaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.ui_component_guide, container, false)


        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<TextView>(R.id.target_circle_view)
            .setOnClickListener {
                onTargetClick(this, it)
            }
    }

    /**
     * Counts shown popups; the direction comes from tipIndex % 4. Taps 1–4 cycle START|TOP,
     * END|TOP, START|BOTTOM, END|BOTTOM, and tap 5 (index 4, remainder 0) starts over.
     */
    var tipIndex = 0
    fun showTipPopup() {
        val target = view?.findViewById<TextView>(R.id.target_circle_view)
        // If the fragment has no view or the target is not found, nothing is shown and tipIndex is
        // not advanced.
        if (null == target) {
            return
        }

        var direction = Gravity.START or Gravity.TOP

        when (tipIndex % 4) {
            0 -> {
                direction = Gravity.START or Gravity.TOP
            }

            1 -> {
                direction = Gravity.END or Gravity.TOP
            }

            2 -> {
                direction = Gravity.START or Gravity.BOTTOM
            }

            3 -> {
                direction = Gravity.END or Gravity.BOTTOM
            }
        }
        val task = SimpleTipGuidePopupWindow.createSimpleBuilder(target.context)
            .setImageRes(R.drawable.default_dark_cover)
            .setTitleRes(R.string.description)
            .setTipRes(R.string.description)
            .setGravity(direction)
            .build()

        task.showWithDismissDelayStatic(target)
        tipIndex++
    }


    companion object {

        fun onTargetClick(fragment: UIComponent_Guide_Simple, view: View) {
            fragment.showTipPopup()


        }

    }

}
