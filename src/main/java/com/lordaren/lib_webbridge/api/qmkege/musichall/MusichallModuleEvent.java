package com.lordaren.lib_webbridge.api.qmkege.musichall;


/**
 * The events of this module that the app sends to the page.
 */
public interface MusichallModuleEvent {

}
