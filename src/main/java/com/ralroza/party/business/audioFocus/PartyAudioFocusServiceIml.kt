/*
 * Ties audio focus to the page lifecycle: focus is requested, with a hint and the global context,
 * once the view is created, and abandoned when the service is released.
 */
package com.ralroza.party.business.audioFocus

import app.audio.AudioFocusManager
import app.audio.GlobalRuntime
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import party.room.api.PartyBaseService

@MicroService(desc = "歌房音频焦点管理")
class PartyAudioFocusServiceIml : AbsEvbeRoService(), PartyBaseService {
    /**
     * Built on first use, so one manager instance serves both the request and the later abandon.
     */
    val audioFocusManager: AudioFocusManager by lazy { AudioFocusManager() }

    override fun abandonAudioFocus() {
        audioFocusManager.abandonAudioFocus()
    }

    override fun requestAudioFocus() {
        audioFocusManager.requestFocusWithHint(GlobalRuntime.getContext())
    }

    override fun onRelease() {
        super.onRelease()
        abandonAudioFocus()
    }

    override fun onViewCreated(isInit: Boolean) {
        super.onViewCreated(isInit)
        requestAudioFocus()
    }
}
