/*
 * Defines a single callback for showing a page once its countdown ends.
 */
package com.ralroza.module_partylive_common.guide

interface DialogListener {
    fun showPage()
}
