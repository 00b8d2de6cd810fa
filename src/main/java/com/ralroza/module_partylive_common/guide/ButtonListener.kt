/*
 * Defines the callbacks that start and stop a button animation.
 */
package com.ralroza.module_partylive_common.guide

interface ButtonListener {
    fun startAnim()
    fun stopAnim()
}
