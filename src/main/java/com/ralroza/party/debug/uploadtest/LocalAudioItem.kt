/*
 * Plain holder for one listed file: its name, path and byte size.
 */
package com.ralroza.party.debug.uploadtest

class LocalAudioItem {
    var displayName: String? = null
    var filePath: String? = null
    var size = 0L
}
