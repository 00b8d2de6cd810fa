package com.tencent.rmonitor.looper.provider

/** The looper lag settings under the SDK's short name: a message that holds the looper longer than [b] ms is a lag. */
class b_2(@JvmField val b: Long)
