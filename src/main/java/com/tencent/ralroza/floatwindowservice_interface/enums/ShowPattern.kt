/*
 * Enumerates the three scopes a float window's visibility can be set to.
 */
package com.tencent.ralroza.floatwindowservice_interface.enums

enum class ShowPattern {
    /**
     * 只在本页显示
     */
    CURRENT_ACTIVITY,

    /**
     * 只在前台显示
     */
    FOREGROUND,

    /**
     * 一直显示
     */
    ALL_TIME,
}
