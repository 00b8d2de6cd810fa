/*
 * Pairs the withoutComboMode flag with a mutable ArrayList of Animation2 values.
 */
package app.effect

data class AnimationDesc(val withoutComboMode: Boolean, val animations: ArrayList<Animation2>)
