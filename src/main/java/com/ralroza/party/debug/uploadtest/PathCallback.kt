/*
 * Callback contract that receives one selected file path string.
 */
package com.ralroza.party.debug.uploadtest

interface PathCallback {
    fun onPathSelected(path:String)
}
