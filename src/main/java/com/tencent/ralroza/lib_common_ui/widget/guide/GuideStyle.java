package com.tencent.ralroza.lib_common_ui.widget.guide;

/**
 * Colour scheme of a guide tip: BLACK is a dark bubble with light text, WHITE a light one.
 */
public enum GuideStyle {
    BLACK,
    WHITE
}
