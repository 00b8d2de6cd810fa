/*
 * Single callback that receives the new visibility as a Boolean.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
