package com.tencent.rmonitor.base.config.data

/** The looper plugin's stack provider settings under the SDK's short name: [b] is the share (0 to 1) of observers that try the quick stack. */
class c_2(private val quickStackRatio: Double) {
    fun b(): Double = quickStackRatio
}
