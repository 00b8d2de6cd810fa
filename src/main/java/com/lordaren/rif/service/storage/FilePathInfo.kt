/*
 * Storage subfolder with its registration index; enforce() sets the flag and returns the same
 * object for chaining.
 */
package com.lordaren.rif.service.storage

data class FilePathInfo(val path: String, val index: Int) {

    var enforced = false

    fun enforce() : FilePathInfo {
        enforced = true
        return this
    }
}
