/*
 * Holds the single shared adapter; assign it before any read.
 */
package com.tencent.ralroza.savepublishservice

import karaoke.opussave.OpusPublishManager

/**
 * 持有保存发布流程使用的适配器
 */
object SavePublishAdapterHolder {
    lateinit var adapter: OpusPublishManager
}
