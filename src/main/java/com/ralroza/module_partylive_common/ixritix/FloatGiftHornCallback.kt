/*
 * Lets a horn view fetch its listener, signal that an animation has ended and forward a browse
 * click.
 */
package com.ralroza.module_partylive_common.ixritix

interface FloatGiftHornCallback {

    fun getListener(): FloatGiftHornListener?

    fun onEndAnim(type: Int? = null)

    fun onClickBrowse(info: IxriTixInfo2)
}
