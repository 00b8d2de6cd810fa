package com.ralroza.party.core.rtc

import java.io.Serializable

/**
 * Both lists may be null, and brandMatchMode stays false unless the parsed config sets it.
 */
class EvbeRoAudioVolumeParam : Serializable {

    private var brandList: List<String>? = null
    private var modelList: List<String>? = null
    var brandMatchMode: Boolean = false

    fun getBrandList(): List<String>? {
        return brandList
    }

    fun isBrandMatchMode(): Boolean {
        return brandMatchMode
    }

    fun getModelList(): List<String>? {
        return modelList
    }

}
