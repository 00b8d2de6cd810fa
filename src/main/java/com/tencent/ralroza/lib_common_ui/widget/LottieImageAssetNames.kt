package com.tencent.ralroza.lib_common_ui.widget

import com.airbnb.lottie.LottieImageAsset

/** An image asset's file name, under the name the lottie views ask for it. */
fun LottieImageAsset.c(): String = fileName
