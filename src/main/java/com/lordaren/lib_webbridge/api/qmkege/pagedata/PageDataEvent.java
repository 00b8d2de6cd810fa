package com.lordaren.lib_webbridge.api.qmkege.pagedata;


/**
 * The events of this module that the app sends to the page.
 */
public interface PageDataEvent {

}
