package com.tencent.ralroza.floatwindowservice_interface.interfaces

/**
 * @desc 浮窗标记
 */
interface FloatMarker
