package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

/**
 * Event on the default EventBus: every KaraCommonBaseDialog registered on the bus closes when one
 * is posted.
 */
public class ActionRegistry {
}
