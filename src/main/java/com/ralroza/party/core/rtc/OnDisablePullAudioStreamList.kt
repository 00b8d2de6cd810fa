/*
 * Returns a fresh, empty copy-on-write string list on each call.
 */
package com.ralroza.party.core.rtc

import java.util.concurrent.CopyOnWriteArrayList

fun QuariDorSdkManager.createDisablePullAudioStreamList(): CopyOnWriteArrayList<String> {
    return CopyOnWriteArrayList()
}
