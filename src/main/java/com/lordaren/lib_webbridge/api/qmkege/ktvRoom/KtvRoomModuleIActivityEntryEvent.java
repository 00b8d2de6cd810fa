package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;


/**
 * The events of this module that the app sends to the page.
 */
public interface KtvRoomModuleIActivityEntryEvent {

}
