package com.lordaren.lib_webbridge.api.tme.webcontain;


/**
 * The events of this module that the app sends to the page.
 */
public interface LiveInteractGameEvent {

}
