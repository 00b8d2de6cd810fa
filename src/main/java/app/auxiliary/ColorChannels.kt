/*
 * Splits a packed RGB int into red, green and blue floats in 0..1 from bits 16–23, 8–15 and 0–7,
 * ignoring higher bits; 0xFF8000 gives 1.0, about 0.5, and 0.
 */
package app.auxiliary

fun Int.blueChannel(): Float {
    return (this and 255).toFloat() / 255.0f
}

fun Int.greenChannel(): Float {
    return (this shr 8 and 255).toFloat() / 255.0f
}

fun Int.redChannel(): Float {
    return (this shr 16 and 255).toFloat() / 255.0f
}

fun extractRed(color: Int): Float = color.redChannel()

fun extractGreen(color: Int): Float = color.greenChannel()

fun extractBlue(color: Int): Float = color.blueChannel()
