/*
 * Immutable camera capture settings with value equality, so two configs with the same facing, fps,
 * size and orientation compare equal and hash alike.
 */
package media.frame

class CameraSourceConfig2 constructor(
        val facing: Int,
        val fps: Int, val recordWidth: Int,
        val recordHeight: Int, val orientation: Int = 0) {

    /**
     * Compares all five fields; orientation defaults to 0 when omitted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CameraSourceConfig2) return false

        if (facing != other.facing) return false
        if (fps != other.fps) return false
        if (recordWidth != other.recordWidth) return false
        if (recordHeight != other.recordHeight) return false
        if (orientation != other.orientation) return false

        return true
    }

    /**
     * Folds the same five fields with multiplier 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = facing
        result = 31 * result + fps
        result = 31 * result + recordWidth
        result = 31 * result + recordHeight
        result = 31 * result + orientation
        return result
    }

    /**
     * Names itself TMECameraSourceConfig in logs.
     */
    override fun toString(): String {
        return "TMECameraSourceConfig(facing=$facing, fps=$fps, orientation=$orientation, " +
                "recordWidth=$recordWidth, recordHeight=$recordHeight)"
    }
}
