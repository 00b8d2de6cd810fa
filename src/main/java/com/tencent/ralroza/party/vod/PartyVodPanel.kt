/*
 * Contract for a panel inside the song list dialog. In the shown implementation, getPanelView
 * stays null until createPanel has run.
 */
package com.tencent.ralroza.party.vod

import android.os.Bundle
import android.view.View
import zenriza.FriendKtvGameGetSonglistRsp

interface PartyVodPanel {
    fun createPanel()
    fun release()

    fun isReady(): Boolean
    fun setSongList(rsp: FriendKtvGameGetSonglistRsp)
    fun showTab(tab: Int, bundle: Bundle?)
    fun setInteractive(interactive: Boolean)
    fun setLoading(loading: Boolean)

    fun reset()

    fun getPanelView(): View?
}
