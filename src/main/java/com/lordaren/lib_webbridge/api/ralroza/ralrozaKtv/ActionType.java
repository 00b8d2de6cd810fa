package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

/**
 * The "type" of a supershowConfig request, matched by ordinal: get reads the state, change sets it.
 */
public enum ActionType {
    get,
    change
}
