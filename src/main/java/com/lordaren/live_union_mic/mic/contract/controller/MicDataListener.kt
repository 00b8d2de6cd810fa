package com.lordaren.live_union_mic.mic.contract.controller

import com.lordaren.live_union_mic.mic.data.IMModel

/**
 * Interface for mic data callbacks
 */
interface MicDataListener {
    /**
     * Triggered when mic data is received
     * @param data Mic data model
     */
    fun onMicData(data: IMModel)
}
