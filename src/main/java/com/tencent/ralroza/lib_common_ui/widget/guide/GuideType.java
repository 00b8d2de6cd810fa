package com.tencent.ralroza.lib_common_ui.widget.guide;

/**
 * Where a guide tip sits relative to its anchor or highlighted region: the side (Left, Center,
 * Right, with Left_Center and Right_Center putting the anchor at a quarter of the tip) and whether
 * the tip lies above (Up) or below (Down) it.
 */
public enum GuideType {
    Top,
    Left,
    Right,
    Left_Up,
    Left_Down,
    Center_Up,
    Center_Down,
    Right_Up,
    Right_Down,
    Left_Center_Up,
    Left_Center_Down,
    Right_Center_Up,
    Right_Center_Down
}
