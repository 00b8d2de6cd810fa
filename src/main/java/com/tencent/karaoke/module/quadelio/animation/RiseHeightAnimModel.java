/*
 * Maps a combo gift count to one of three visual tiers and fills a plain data holder with the
 * height, drawables, text size, margins and particle file for the rising animation. Tier limits
 * are read from levelModelConfig on each call, but the per-gift height steps are derived from it
 * only once, when the class loads. As a result, tier one grows from 52dp toward 62dp, tier two
 * grows from 62dp toward 90dp, and tier three stays at 90dp.
 */
package com.tencent.karaoke.module.quadelio.animation;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils;
import com.belrinor.singpal.R;
import config.LevelModelConfig;

public class RiseHeightAnimModel {

    private static final int BASE_ONE_LEVEL_HEIGHT = DensityUtils.dpToPx(52f);
    private static final int BASE_TWO_LEVEL_HEIGHT = DensityUtils.dpToPx(62f);
    private static final int BASE_THREE_LEVEL_HEIGHT = DensityUtils.dpToPx(90f);
    private static final int TOTAL_GAP_ONE_LEVEL = DensityUtils.dpToPx(10f);
    private static final int TOTAL_GAP_TWO_LEVEL = DensityUtils.dpToPx(28f);
    private static final int GAP_ONE_LEVEL;
    private static final int GAP_TWO_LEVEL;

    private static final int SIZE_TEXT_GIFT_NUM_NORMAL = 18;
    private static final int SIZE_TEXT_GIFT_NUM_BIG = 22;

    private static final int BOTTOM_MARGIN_GIFT_NUM_NORMAL = -DensityUtils.dpToPx(27f);
    private static final int BOTTOM_MARGIN_GIFT_NUM_BIG = -DensityUtils.dpToPx(37f);

    private static final int CENTER_BG_WIDTH_NORMAL = DensityUtils.dpToPx(34f);
    private static final int CENTER_BG_WIDTH_BIG = DensityUtils.dpToPx(51f);

    /**
     * Public and mutable; replacing it moves the tier limits used by getModelByGiftNum but does
     * not change the gap sizes already computed from the default config.
     */
    public static LevelModelConfig levelModelConfig = LevelModelConfig.getDefault();


    static {
        // Integer division truncates, so a tier's top height can fall slightly short of the next
        // tier's base. levelTwoStart must not be 2 and levelThreeStart must differ from
        // levelTwoStart, or class loading fails on division by zero.
        GAP_ONE_LEVEL = TOTAL_GAP_ONE_LEVEL / (levelModelConfig.levelTwoStart - 2);
        GAP_TWO_LEVEL = TOTAL_GAP_TWO_LEVEL
                / (levelModelConfig.levelThreeStart - levelModelConfig.levelTwoStart);
    }


    public int topCircleResId;
    public int bigBgResId;
    public int bottomCenterBgResId;
    public int giftNumBottomMargin;
    public int bottomCenterBgWidth;
    public int giftNumTextSize;
    public int height;
    public String particlePath;


    public static RiseHeightAnimModel getModelByGiftNum(int giftNum) {
        byte[] bytes = SwordSwitches.switches18;
        // When this switch bit is set and the proxy reports support, the proxy's result replaces
        // the computed model.
        if (bytes != null && ((bytes[46] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(giftNum, null, 41172);
            if (proxyResult.isSupported)
                return (RiseHeightAnimModel) proxyResult.result;
        }
        RiseHeightAnimModel model = new RiseHeightAnimModel();

        if (giftNum < levelModelConfig.levelTwoStart) {
            // Gift 1 gets the 52dp base and each further gift adds one gap, so the last count
            // before levelTwoStart reaches about 62dp. Counts of zero or below also land here and
            // come out shorter than the base. particlePath stays null in this tier.
            model.height = BASE_ONE_LEVEL_HEIGHT + (giftNum - 1) * GAP_ONE_LEVEL;
            model.bottomCenterBgWidth = CENTER_BG_WIDTH_NORMAL;
            model.giftNumTextSize = SIZE_TEXT_GIFT_NUM_NORMAL;
            model.bigBgResId = R.drawable.level_one_big_bg;
            model.topCircleResId = R.drawable.level_one_center_circle_bg;
            model.bottomCenterBgResId = R.drawable.level_one_bottom_bg;
            model.giftNumBottomMargin = BOTTOM_MARGIN_GIFT_NUM_NORMAL;
        } else if (giftNum < levelModelConfig.levelThreeStart) {
            // At levelTwoStart this is 62dp plus one gap, and it reaches about 90dp at
            // levelThreeStart - 1, which matches the fixed tier-three height.
            model.height = BASE_TWO_LEVEL_HEIGHT + (giftNum - levelModelConfig.levelTwoStart + 1) * GAP_TWO_LEVEL;
            model.bigBgResId = R.drawable.level_two_big_bg;
            model.bottomCenterBgResId = R.drawable.level_two_bottom_bg;
            model.topCircleResId = R.drawable.level_two_center_circle_bg;
            model.bottomCenterBgWidth = CENTER_BG_WIDTH_NORMAL;
            model.giftNumBottomMargin = BOTTOM_MARGIN_GIFT_NUM_NORMAL;
            model.giftNumTextSize = SIZE_TEXT_GIFT_NUM_NORMAL;
            model.particlePath = "combo_rise_particle_level_two.pag";
        } else {
            model.height = BASE_THREE_LEVEL_HEIGHT;
            model.bigBgResId = R.drawable.level_three_big_bg;
            model.bottomCenterBgResId = R.drawable.level_three_bottom_bg;
            model.topCircleResId = R.drawable.level_three_center_circle_bg;
            model.bottomCenterBgWidth = CENTER_BG_WIDTH_BIG;
            model.giftNumBottomMargin = BOTTOM_MARGIN_GIFT_NUM_BIG;
            model.giftNumTextSize = SIZE_TEXT_GIFT_NUM_BIG;
            model.particlePath = "combo_rise_particle_level_three.pag";
        }

        return model;
    }



}
