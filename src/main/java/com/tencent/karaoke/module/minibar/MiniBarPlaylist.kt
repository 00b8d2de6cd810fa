/*
 * Looks up songs and positions in the mini bar's play lists. Every lookup reads the lists from
 * whichever manager MinibarAdapterHolder.adapter holds at the moment of the call. With no manager,
 * or no match, each method returns -1 for a position or 0 for a count.
 */
package com.tencent.karaoke.module.minibar

import minibar.MiniBarManager

object MiniBarPlaylist {

    /**
     * 获取当前播放下标
     */
    @JvmStatic
    fun getCurrentIndex(): Int {
        // The list and the current song come from two separate getPlayManager() calls.
        val playList = getPlayManager()?.getMiniBarList()
        val curSong = getPlayManager()?.getMiniBar()
        if (null != curSong && null != playList && playList.isNotEmpty()) {
            for (i in playList.indices) {
                // Matching uses ==, which goes through equals. For PlaySongData that compares
                // every field, so an entry with the same playSongId but a different cover does not
                // count as current.
                if (curSong == playList[i]) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 获取某歌曲下标
     */
    @JvmStatic
    fun indexOfSong(info: PlaySongData?): Int {
        val playList = getPlayManager()?.getMiniBarList()
        // Matches on playSongId alone. A null id in info returns -1 without scanning the list.
        if (!playList.isNullOrEmpty() && info?.playSongId != null) {
            for (i in 0 until playList.size) {
                val song = playList[i]
                if (info.playSongId == song.playSongId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 获取当前播放列表的歌曲数量
     */
    @JvmStatic
    fun getCurrentPlayTypeCount(): Int {
        // Without a manager the type falls back to 0, but getSongCount then also returns 0.
        val playType = getPlayManager()?.getPlayType() ?: 0
        return getSongCount(playType)
    }

    /**
     * 获取指定列表的歌曲数量
     * @param playType 播放类型
     */
    @JvmStatic
    fun getSongCount(playType: Int): Int {
        // Returns the size of the window list for this type, or 0 if that list is null.
        getPlayManager()?.let {
            return it.getWindowsByType(playType)?.size ?: 0
        } ?: return 0
    }

    /**
     * 获取指定类型列表的某歌曲的下标
     * @param playType 播放类型
     */
    @JvmStatic
    fun getSongIndexAt(playType: Int, pos: Int): Int {
        val list = getPlayManager()?.getWindowsByType(playType)
        // Converts a position in the window list into that song's position in the full list of the
        // same type. For example, with 3 window items, pos 2 is looked up by id and pos 3 returns
        // -1.
        return if (pos < (list?.size ?: 0)) {
            indexOfSongByType(playType, list?.get(pos))
        } else {
            -1
        }
    }

    /**
     * 获取指定列表的某歌曲的下标
     * @param playType 播放类型
     */
    @JvmStatic
    fun indexOfSongByType(playType: Int, info: PlaySongData?): Int {
        // Same id match as indexOfSong, but over the list for the given type.
        val playList = getPlayManager()?.getMiniBarsByType(playType)
        if (!playList.isNullOrEmpty() && info?.playSongId != null) {
            for (i in 0 until playList.size) {
                val song = playList[i]
                if (info.playSongId == song.playSongId) {
                    return i
                }
            }
        }
        return -1
    }
    
    fun getPlayManager() : MiniBarManager? {
        return MinibarAdapterHolder.adapter
    }

}
