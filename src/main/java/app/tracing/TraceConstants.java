/*
 * Two shared constants: a default depth of 2 and an array of the levels 1 and 2.
 */
package app.tracing;

public final class TraceConstants {
    public static final int DEFAULT_DEPTH = 2;
    public static final int[] SUPPORTED_LEVELS = {1, 2};
}
