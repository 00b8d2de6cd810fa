/*
 * Bundle keys under which room arguments and flags are stored; each value equals its constant's
 * name. CreateArgs and FinishArgs write KEY_IS_ANCHOR together with their own args key.
 */
package com.lordaren.rif.framework.core.define

object LiveArgs {
    const val KEY_ROOM_MANAGER = "KEY_ROOM_MANAGER"
    /** 创建时的参数 */
    const val KEY_CREATE_ARGS = "KEY_CREATE_ARGS"
    /** 是否为主播 */
    const val KEY_IS_ANCHOR = "KEY_IS_ANCHOR"

    const val KEY_JOIN_ARGS = "KEY_JOIN_ARGS"

    const val KEY_FINISH_ARGS = "KEY_FINISH_ARGS"
    /** 需要开启的功能*/
    const val KEY_ENABLED_FEATURES = "KEY_ENABLED_FEATURES"
    /** 需要关闭的功能*/
    const val KEY_DISABLED_FEATURES = "KEY_DISABLED_FEATURES"

    const val KEY_CONTAINER_VIEW_ID = "KEY_CONTAINER_VIEW_ID"
}
