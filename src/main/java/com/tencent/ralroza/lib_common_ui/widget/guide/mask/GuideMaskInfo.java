/*
 * Carries the content and placement of one highlighted guide step: icon, tip text, title,
 * description, a GuideType placement, a click listener for the highlighted area, the RectRegion to
 * highlight, a cancelable flag and an index. Placement written through setGuideType is mirrored
 * left to right under a right-to-left layout before it is stored. initRegion hands the measuring
 * to the region, so the region must be set and its view laid out first.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion;

import basedata.BaseData;

public class GuideMaskInfo extends BaseData {

    public int getIconRes() {
        return this.iconRes;
    }

    @Nullable
    public CharSequence getTipText() {
        return this.tipText;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public GuideType getGuideType() {
        return this.guideType;
    }

    public HighLightLayout.RegionClickListener getListener() {
        return this.listener;
    }

    public RectRegion getRegion() {
        return this.region;
    }

    public void initRegion() {
        byte[] switches = SwordSwitches.switches21;
        // If switches21 exists, the tested bit is set and SwordProxy reports the call as
        // supported, the body is skipped; a null array or a clear bit always runs it. The same
        // guard shape recurs in the methods below.
        if (switches == null || ((switches[181] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49455).isSupported) {
            RectRegion rectRegion = this.region;
            // With no region set, initRegion does nothing, so setRegion must come first.
            if (rectRegion != null) {
                rectRegion.init();
            }
        }
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTipText(CharSequence tipText) {
        this.tipText = tipText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuideType(GuideType guideType) {
        byte[] switches = SwordSwitches.switches21;
        // Always asks for mirroring, so a caller who needs the literal placement in a
        // right-to-left layout must call setGuideTypeMirrored with false.
        if (switches == null || ((switches[179] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(guideType, this, 49436).isSupported) {
            setGuideTypeMirrored(guideType, true);
        }
    }

    public void setGuideTypeMirrored(GuideType guideType, boolean mirrorForRtl) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[180] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{guideType, Boolean.valueOf(mirrorForRtl)}, this, 49442).isSupported) {
            // In right-to-left layouts, swap left and right placements
            if (mirrorForRtl && RtlUtil.isLayoutRtl()) {
                // Placements not listed here keep their value; for example Left_Up becomes
                // Right_Up under a right-to-left layout and stays Left_Up otherwise. A null
                // guideType reaching this switch throws a NullPointerException.
                switch (guideType) {
                    case Left:
                        guideType = GuideType.Right;
                        break;
                    case Left_Up:
                        guideType = GuideType.Right_Up;
                        break;
                    case Left_Down:
                        guideType = GuideType.Right_Down;
                        break;
                    case Left_Center_Up:
                        guideType = GuideType.Right_Center_Up;
                        break;
                    case Left_Center_Down:
                        guideType = GuideType.Right_Center_Down;
                        break;
                    case Right:
                        guideType = GuideType.Left;
                        break;
                    case Right_Up:
                        guideType = GuideType.Left_Up;
                        break;
                    case Right_Down:
                        guideType = GuideType.Left_Down;
                        break;
                    case Right_Center_Up:
                        guideType = GuideType.Left_Center_Up;
                        break;
                    case Right_Center_Down:
                        guideType = GuideType.Left_Center_Down;
                        break;
                }
            }
            // The mirrored value is what gets stored, so getGuideType can differ from the argument
            // passed in.
            this.guideType = guideType;
        }
    }

    public void setListener(HighLightLayout.RegionClickListener regionClickListener) {
        this.listener = regionClickListener;
    }

    public void setRegion(RectRegion rectRegion) {
        this.region = rectRegion;
    }

    /**
     * Defaults to 0, which Android never assigns as a resource id.
     */
    @DrawableRes
    public int iconRes = 0;
    public GuideType guideType;
    public String title;
    public String description;
    public CharSequence tipText;
    public HighLightLayout.RegionClickListener listener;
    public RectRegion region;
    /**
     * Defaults to false and has no setter here; only isCancelable reads it in this class.
     */
    public boolean cancelable;
    /** The guide's place in its sequence (RecordUserGuide: 0 origin to 3 switch). */
    public int guideIndex;
}
