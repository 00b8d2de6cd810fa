package geometry;

/**
 * Vertex data of a full-screen quad drawn as a triangle strip: positions in clip space and the
 * texture coordinates that map the whole texture onto it, upright or flipped vertically.
 */
public final class Coordinates {
    public static final float[] POSITION = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private Coordinates() {
    }

    public static final class Normal {
        public static final float[] TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    }

    public static final class Flipped {
        public static final float[] TEX = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    }
}
