/*
 * Declares a single onVisit() callback with no arguments or result.
 */
package com.tencent.karaoke.module.visitor

interface VisitorCallback {
    fun onVisit()
}
