/*
 * Serializable config holding black and white match data, each a brand and model list pair, plus
 * two mode flags; getters only return fields, so any data or list may be null.
 */
package com.ralroza.party.core.rtc

import java.io.Serializable

class EvbeRoFeedbackParam : Serializable {

    private var blackMatchData: MatchAudioSelfCollectionData? = null

    var blackMatchMode: Boolean = false

    var brandMatchMode: Boolean = false

    private var whiteMatchData: MatchAudioSelfCollectionData? = null

    fun getBlackMatchData(): MatchAudioSelfCollectionData? {
        return blackMatchData
    }

    fun isBlackMatchMode(): Boolean {
        return blackMatchMode
    }

    fun isBrandMatchMode(): Boolean {
        return brandMatchMode
    }

    fun getWhiteMatchData(): MatchAudioSelfCollectionData? {
        return whiteMatchData
    }


    class MatchAudioSelfCollectionData : Serializable {

        @JvmField var brandList: List<String>? = null

        @JvmField var modelList: List<String>? = null
        fun getBrandList(): List<String>? {
            return brandList
        }

        fun getModelList(): List<String>? {
            return modelList
        }

    }
}
