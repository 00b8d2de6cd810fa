/*
 * Pairs an atmosphere name with a maximumCombo integer, both non-null.
 */
package app.effect

data class AtmosphereConfig(val name: String, val maximumCombo: Int)
