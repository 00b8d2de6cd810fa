package com.lordaren.lib_webbridge.api.tme.media;


/**
 * The events of this module that the app sends to the page.
 */
public interface MultiMikeEvent {

}
