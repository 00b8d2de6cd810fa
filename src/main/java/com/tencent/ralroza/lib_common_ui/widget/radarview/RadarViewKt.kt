/*
 * Declares a private log tag string for radar view logging.
 */
package com.tencent.ralroza.lib_common_ui.widget.radarview

private const val TAG = "RadarView"
