package com.lordaren.lib_webbridge.api.tme.widget;


/**
 * The events of this module that the app sends to the page.
 */
public interface LiveWidgetEvent {

}
