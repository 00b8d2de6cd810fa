package com.lordaren.lib_webbridge.api.qmkege.gameDownload;


/**
 * The events of this module that the app sends to the page.
 */
public interface GameDownloadEvent {

}
