package com.lordaren.karaoke.lib_brivitia

/**
 * 耳返开启、关闭回调
 */
interface BriviTiaCallback {

    /**
     * 耳返开启或者关闭
     */
    fun onStateChanged(briviTiaSwitch: Boolean)

}
