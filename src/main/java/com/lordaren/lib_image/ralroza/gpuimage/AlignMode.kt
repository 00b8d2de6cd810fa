/*
 * Four corner constants used for alignment; the enum holds no data or behavior.
 */
package com.lordaren.lib_image.ralroza.gpuimage

enum class AlignMode {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
