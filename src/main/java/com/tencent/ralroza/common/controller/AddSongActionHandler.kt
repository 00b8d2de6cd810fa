/*
 * Handles an add-song action: it takes a song id from the schema's last "=" parameter and posts an
 * enabled TextFlagHolder for it on the event bus. When the event dispatcher has an enter
 * parameter, it also asks EvbeRoHub to add the song using that parameter's layout type.
 */
package com.tencent.ralroza.common.controller

import android.text.TextUtils
import app.live.model.TextFlagHolder
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import eventbus.dispatch.EventBusFacade

class AddSongActionHandler : ActionHandler {

    companion object {
        private const val TAG = "EvbeRoAddSongActionHandler"
    }

    override fun handleAction(actionSchema: String?) {
        LogUtil.i(TAG, "autoAddSong param: $actionSchema")
        if (actionSchema == null) {
            return
        }
        val index = actionSchema.lastIndexOf("=")
        if (index > 0 && index < actionSchema.length) {
            // Takes the text after the last "=" and drops all whitespace, so "...&songid= 12 3"
            // gives "123".
            val songId = actionSchema.substring(index + 1).replace("\\s".toRegex(), "")
            LogUtil.i("QuariDor-EventDispatcher", "autoAddSong get SongId: $songId")
            if (!TextUtils.isEmpty(songId)) {
                val bean = TextFlagHolder(songId)
                bean.enabled = true
                EventBusFacade.postEvent(bean)
                QuariDorEventDispatcher.Companion?.getInstance()?.enterParam?.let {
                    EvbeRoHub.getInstance().autoAddSong(songId, it.layoutType)
                }
            }
        }
    }
}
