/*
 * Callback for a fragment becoming visible or hidden.
 */
package com.tencent.ralroza.uiframework.container

interface FragmentVisibilityListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
