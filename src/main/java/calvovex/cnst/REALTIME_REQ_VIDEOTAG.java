/*
 * Exposes the int code 6 through the interface constant named value.
 */
package calvovex.cnst;

public interface REALTIME_REQ_VIDEOTAG {
    public static final int value = 6;
}
