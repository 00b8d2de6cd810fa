package com.lordaren.lib_webbridge.api.qmkege.player;


/**
 * The events of this module that the app sends to the page.
 */
public interface MusicPlayerEvent {

}
