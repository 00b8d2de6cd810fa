package app.geom

/** An int 2D vector, a [Point2] under the name the lyric renderer gives its time ranges. */
class Vec2i(x: Int, y: Int) : Point2(x, y) {
    companion object {
        @JvmField
        val DEFAULT = Vec2i(0, 0)
    }
}
