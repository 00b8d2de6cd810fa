package com.lordaren.lib_image.ralroza.gpuimage.util

/** A quarter-turn rotation of a texture, clockwise, in degrees. */
enum class Rotation(val degrees: Int) {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270)
}
