package com.ralroza.party.business.top.atmosphere

import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import zenriza.AtmosphereListRsp

/**
 * Contract for the atmosphere panel: loading backgrounds, tracking the current BGM, and looking up
 * bundle status and prices by id or show type.
 */
interface AtmosphereController {

    fun isEnabled(): Boolean

    fun loadBackground(info: BaseAtmosphereInfo, listener: QuariDorBgMusicManager.BgmLoadListener)

    fun updateInfo(info: BaseAtmosphereInfo, isChange: Boolean)

    fun getBundleStatus(bundleId: Long): Long

    fun getBundlePrice(bundleId: Long): Long

    /** The background of a bundle, under the name the tabs ask it by (getBundlePrice answers it). */
    fun getBackgroundIdByBundleId(bundleId: Long): Long = getBundlePrice(bundleId)

    fun getCurrentBgmId(): Long

    fun getPriceByShowType(showType: Int): Long

    fun getPriceByIds(bgmId: Long, backgroundId: Long): Long

    fun onListLoaded(rsp: AtmosphereListRsp, isChange: Boolean)
}
