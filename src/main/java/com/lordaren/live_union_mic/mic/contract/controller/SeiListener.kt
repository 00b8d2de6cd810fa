package com.lordaren.live_union_mic.mic.contract.controller

import com.lordaren.live_union_mic.mic.utils.SeiModel

/**
 * SEI listener interface: SEI data distribution
 */
interface SeiListener {
    /**
     * Received SEI data
     * @param sei SEI model
     * @param isDefaultStream Flag indicating if it's the default stream
     */
    fun onSeiReceived(sei: SeiModel?, isDefaultStream: Boolean)
}
