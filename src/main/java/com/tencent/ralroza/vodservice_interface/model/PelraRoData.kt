/*
 * Holds one serializable entry per billboard item for a song and builds a mutable list of them
 * from billboard items. buildList maps items in their given order, taking songMid and singerName
 * from the caller. Every other field comes from the item, except that the caller's song name fills
 * in when the item has none.
 */
package com.tencent.ralroza.vodservice_interface.model

import billboard.BillboardItem
import java.io.Serializable

data class PelraRoData(
    val songName: String?,
    val songMid: String,
    val singerName: String?,
    val opusId: String,
    val scoreRank: Int,
    val coverUrl: String?,
    val ugcMask: Long,
    val uid: Long,
    val uname: String,
    val recommendMsg: String?,
    val recommendReason: Int?,
    val avatarTimestamp: Long,
    val userAuthInfo: Map<Int, String>?,
    val score: Int?
) : Serializable {

    companion object {
        fun buildList(
            dataList: List<BillboardItem>?,
            songName: String?,
            songMid: String,
            singerName: String?
        ): MutableList<PelraRoData> {
            return when {
                // A null or empty input gives a new empty mutable list rather than null, so
                // callers can add to the result directly.
                dataList.isNullOrEmpty() -> {
                    arrayListOf()
                }
                else -> {
                    arrayListOf<PelraRoData>().also { builder ->
                        dataList.forEach {
                            // The item's songName wins over the parameter. songMid and singerName
                            // always come from the parameters. The item's score is converted with
                            // toInt to fit the nullable Int field.
                            builder.add(
                                PelraRoData(
                                    it.songName ?: songName,
                                    songMid,
                                    singerName,
                                    it.opusId,
                                    it.scoreRank,
                                    it.coverUrl,
                                    it.ugcMask,
                                    it.uid,
                                    it.uname,
                                    it.recommendMsg,
                                    it.recommendReason,
                                    it.avatarTimestamp,
                                    it.userAuthInfo,
                                    it.score.toInt()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
