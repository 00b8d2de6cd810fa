/*
 * Holds an integer width and height; its toString labels the value as Size.
 */
package util.ext

/**
 * 二维尺寸数据类。
 */
data class Size2(val width: Int, val height: Int) {
    override fun toString(): String = "Size(width=$width, height=$height)"
}
