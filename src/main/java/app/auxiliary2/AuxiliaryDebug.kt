package app.auxiliary2

/**
 * Whether open auxiliary debug mode or not.
 */
fun isAuxiliaryDebugEnabled(): Boolean {
    return isDebugEnabled
}

/**
 * Hard-wired to false, so the debug log in seek never runs.
 */
val isDebugEnabled: Boolean
    get() = false
