package effect.timing;

/**
 * Coordinates of the full-frame quad that the GL filters draw as a four-vertex triangle strip:
 * bottom-left, bottom-right, top-left, top-right.
 */
public final class GlFilterConfig {
    public static final float[] POSITION_COORDINATES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private GlFilterConfig() {
    }

    /** The texture upright, as a GL frame buffer holds it. */
    public static final class AudienceVideoController {
        public static final float[] TEXTURE_COORDINATES = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    }

    /** The texture upside down, as a bitmap upload holds it. */
    public static final class DatingMessageCallback {
        public static final float[] TEXTURE_COORDINATES = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    }

    /**
     * The upright coordinates turned by rotation degrees (a multiple of 90, counter-clockwise), then
     * mirrored left-right and/or upside down.
     */
    public static float[] getRotationCoordinates(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coordinates = AudienceVideoController.TEXTURE_COORDINATES.clone();
        int turns = ((rotation % 360) + 360) % 360 / 90;
        for (int i = 0; i < coordinates.length; i += 2) {
            for (int turn = 0; turn < turns; turn++) {
                float s = coordinates[i];
                coordinates[i] = coordinates[i + 1];
                coordinates[i + 1] = 1f - s;
            }
            if (flipHorizontal) {
                coordinates[i] = 1f - coordinates[i];
            }
            if (flipVertical) {
                coordinates[i + 1] = 1f - coordinates[i + 1];
            }
        }
        return coordinates;
    }

    public static float[] getTextureCoordinates(int rotation, boolean flipX, boolean flipY) {
        return getRotationCoordinates(rotation, flipX, flipY);
    }
}
