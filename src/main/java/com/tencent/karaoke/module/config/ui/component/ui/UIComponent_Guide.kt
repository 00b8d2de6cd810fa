/*
 * Builds a mask-style guide demo around one target view. Half a second after the view is created,
 * a posted runnable calls onDelayedGuide, which calls showGuides. That method looks up the target
 * and builds sixteen GuideMaskInfo entries, each pairing a highlight region with a GuideType and a
 * numbered description. It passes the list to a UserMaskGuideDialog and calls showGuide on it. The
 * targetView field is reassigned on each showGuides call and is shared by every region built in
 * that call.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.GuideMaskInfo
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.UserMaskGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RoundRectRegion
import com.belrinor.singpal.R
import viewregion.ScaledRectRegion
import java.util.ArrayList

class UIComponent_Guide : UIComponentBaseFragment() {

    /**
     * Set by showGuides from R.id.target_circle_view; it stays null until the first delayed call
     * has run.
     */
    var targetView: View? = null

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

    /**
     * No title bar is set up here, unlike the other demo screens; the only work is scheduling the
     * guide.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The guide is built 500 ms later from a posted runnable rather than here, and that
        // runnable receives the view passed to this call, not a fresh requireView().
        postDelayed({
            onDelayedGuide(this, view)
        }, 500)

    }


    /**
     * Takes the fragment's root view, not the target itself; the target is found inside it.
     * Entries are appended in a fixed sequence and the dialog receives them in that order, with
     * descriptions numbered 1 to 16 to match list position.
     */
    fun showGuides(view: View) {
        targetView = view.findViewById(R.id.target_circle_view)
        val guides = ArrayList<GuideMaskInfo>()

        // Entries 1–6 use ScaledRectRegion with the same 50f argument and cycle through six
        // GuideTypes: Left_Up, Left_Down, Right_Up, Right_Down, Center_Up, Center_Down. Each entry
        // gets its own region instance even though the arguments are identical.
        val regionSelectedLeftUp = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewLeftUp = GuideMaskInfo()
        guideSelectedViewLeftUp.region = regionSelectedLeftUp
        guideSelectedViewLeftUp.guideType = GuideType.Left_Up
        guideSelectedViewLeftUp.description = "引导 1"
        guides.add(guideSelectedViewLeftUp)

        val regionSelectedLeftDown = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewLeftDown = GuideMaskInfo()
        guideSelectedViewLeftDown.region = regionSelectedLeftDown
        guideSelectedViewLeftDown.guideType = GuideType.Left_Down
        guideSelectedViewLeftDown.description = "引导 2"
        guides.add(guideSelectedViewLeftDown)

        val regionSelectedRightUp = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewRightUp = GuideMaskInfo()
        guideSelectedViewRightUp.region = regionSelectedRightUp
        guideSelectedViewRightUp.guideType = GuideType.Right_Up
        guideSelectedViewRightUp.description = "引导 3"
        guides.add(guideSelectedViewRightUp)

        val regionSelectedRightDown = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewRightDown = GuideMaskInfo()
        guideSelectedViewRightDown.region = regionSelectedRightDown
        guideSelectedViewRightDown.guideType = GuideType.Right_Down
        guideSelectedViewRightDown.description = "引导 4"
        guides.add(guideSelectedViewRightDown)

        val regionSelectedUp = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewUp = GuideMaskInfo()
        guideSelectedViewUp.region = regionSelectedUp
        guideSelectedViewUp.guideType = GuideType.Center_Up
        guideSelectedViewUp.description = "引导 5"
        guides.add(guideSelectedViewUp)

        val regionSelectedDown = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewDown = GuideMaskInfo()
        guideSelectedViewDown.region = regionSelectedDown
        guideSelectedViewDown.guideType = GuideType.Center_Down
        guideSelectedViewDown.description = "引导 6"
        guides.add(guideSelectedViewDown)

        // 全都是圆角矩形
        val regionScaledRectViewLeftUp = RoundRectRegion(targetView)
        // Every rounded entry gets setHight(55f) and setWidth(105f), so the six rounded regions
        // are sized alike and differ only in GuideType.
        regionScaledRectViewLeftUp.setHight(55f)
        regionScaledRectViewLeftUp.setWidth(105f)
        val guideScaledRectViewLeftUp = GuideMaskInfo()
        guideScaledRectViewLeftUp.region = regionScaledRectViewLeftUp
        guideScaledRectViewLeftUp.guideType = GuideType.Left_Up
        guideScaledRectViewLeftUp.description = "引导 7"
        guides.add(guideScaledRectViewLeftUp)

        val regionScaledRectViewLeftDown = RoundRectRegion(targetView)
        regionScaledRectViewLeftDown.setHight(55f)
        regionScaledRectViewLeftDown.setWidth(105f)
        val guideScaledRectViewLeftDown = GuideMaskInfo()
        guideScaledRectViewLeftDown.region = regionScaledRectViewLeftDown
        guideScaledRectViewLeftDown.guideType = GuideType.Left_Down
        guideScaledRectViewLeftDown.description = "引导 8"
        guides.add(guideScaledRectViewLeftDown)

        val regionScaledRectViewRightUp = RoundRectRegion(targetView)
        regionScaledRectViewRightUp.setHight(55f)
        regionScaledRectViewRightUp.setWidth(105f)
        val guideScaledRectViewRightUp = GuideMaskInfo()
        guideScaledRectViewRightUp.region = regionScaledRectViewRightUp
        guideScaledRectViewRightUp.guideType = GuideType.Right_Up
        guideScaledRectViewRightUp.description = "引导 9"
        guides.add(guideScaledRectViewRightUp)

        val regionScaledRectViewRightDown = RoundRectRegion(targetView)
        regionScaledRectViewRightDown.setHight(55f)
        regionScaledRectViewRightDown.setWidth(105f)
        val guideScaledRectViewRightDown = GuideMaskInfo()
        guideScaledRectViewRightDown.region = regionScaledRectViewRightDown
        guideScaledRectViewRightDown.guideType = GuideType.Right_Down
        guideScaledRectViewRightDown.description = "引导 10"
        guides.add(guideScaledRectViewRightDown)

        val regionScaledRectViewUp = RoundRectRegion(targetView)
        regionScaledRectViewUp.setHight(55f)
        regionScaledRectViewUp.setWidth(105f)
        val guideScaledRectViewUp = GuideMaskInfo()
        guideScaledRectViewUp.region = regionScaledRectViewUp
        guideScaledRectViewUp.guideType = GuideType.Center_Up
        guideScaledRectViewUp.description = "引导 11"
        guides.add(guideScaledRectViewUp)

        val regionScaledRectViewDown = RoundRectRegion(targetView)
        regionScaledRectViewDown.setHight(55f)
        regionScaledRectViewDown.setWidth(105f)
        val guideScaledRectViewDown = GuideMaskInfo()
        guideScaledRectViewDown.region = regionScaledRectViewDown
        guideScaledRectViewDown.guideType = GuideType.Center_Down
        guideScaledRectViewDown.description = "引导 12"
        guides.add(guideScaledRectViewDown)

        // Entries 13–16 return to ScaledRectRegion(targetView, 50f) for the four Left/Right Center
        // GuideTypes, with long repeated descriptions instead of short labels.
        val regionSelectedViewLeftCenterUp = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewLeftCenterUp = GuideMaskInfo()
        guideSelectedViewLeftCenterUp.region = regionSelectedViewLeftCenterUp
        guideSelectedViewLeftCenterUp.guideType = GuideType.Left_Center_Up
        guideSelectedViewLeftCenterUp.description = "引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13引导 13"
        guides.add(guideSelectedViewLeftCenterUp)

        val regionSelectedViewLeftCenterDown = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewLeftCenterDown = GuideMaskInfo()
        guideSelectedViewLeftCenterDown.region = regionSelectedViewLeftCenterDown
        guideSelectedViewLeftCenterDown.guideType = GuideType.Left_Center_Down
        guideSelectedViewLeftCenterDown.description =
            "引导 14 引导 14 引导 14引导 14引导 14引导 14引导 14引导 14引导 14"
        guides.add(guideSelectedViewLeftCenterDown)

        val regionSelectedViewRightCenterUp = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewRightCenterUp = GuideMaskInfo()
        guideSelectedViewRightCenterUp.region = regionSelectedViewRightCenterUp
        guideSelectedViewRightCenterUp.guideType = GuideType.Right_Center_Up
        guideSelectedViewRightCenterUp.description =
            "引导 15 引导 15 引导 15 引导 15 引导 15 引导 15 引导 15"
        guides.add(guideSelectedViewRightCenterUp)

        val regionSelectedViewRightCenterDown = ScaledRectRegion(targetView, 50f)
        val guideSelectedViewRightCenterDown = GuideMaskInfo()
        guideSelectedViewRightCenterDown.region = regionSelectedViewRightCenterDown
        guideSelectedViewRightCenterDown.guideType = GuideType.Right_Center_Down
        guideSelectedViewRightCenterDown.description =
            "引导 16 引导 16 引导 16 引导 16 引导 16 引导 16 引导 16"
        guides.add(guideSelectedViewRightCenterDown)


        // context is the fragment's current Context as the property returns it. All sixteen
        // entries go to the dialog in one list, and showGuide is called right after construction.
        val dialog = UserMaskGuideDialog(context, guides)
        dialog.showGuide()
    }


    companion object {

        /**
         * Static entry point used by the posted runnable; it only forwards the fragment and view
         * to showGuides.
         */
        fun onDelayedGuide(fragment: UIComponent_Guide,view: View) {
            fragment.showGuides(view)

        }

    }

}
