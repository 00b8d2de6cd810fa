/*
 * Return path to the page: either a callback name with a JSON string, or a whole JSONObject.
 */
package com.lordaren.lib_webbridge.core;

import org.json.JSONObject;

public interface BridgeCallback {

    void callback(String callbackName, String responseData);

    void callback(JSONObject jsonObject);

}
