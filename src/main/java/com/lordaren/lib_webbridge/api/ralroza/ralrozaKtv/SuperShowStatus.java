package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

/**
 * The "nextStatus" of a supershowConfig change request, matched by ordinal.
 */
public enum SuperShowStatus {
    open,
    close,
    modify
}
