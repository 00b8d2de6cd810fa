/*
 * Accepts AutoUpdateUnit registrations through one method that implementers supply.
 */
package com.tencent.karaoke.darktheme.autoupdate

interface AutoUpdateRegistry {
    fun addAutoUpdateUnit(autoUpdateUnit: AutoUpdateUnit)
}
