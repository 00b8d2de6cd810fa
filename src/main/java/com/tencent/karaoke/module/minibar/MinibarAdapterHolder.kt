/*
 * Holds the single shared MiniBarManager that MinibarWindowModule reads through its adapter
 * getter.
 */
package com.tencent.karaoke.module.minibar

import minibar.MiniBarManager

/**
 * 小条持有器。
 *
 *     作为唯一值，对外提供操作
 */
object MinibarAdapterHolder {
    var adapter: MiniBarManager? = null
}
