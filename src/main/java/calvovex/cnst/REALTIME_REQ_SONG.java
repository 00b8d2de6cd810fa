/*
 * Exposes the int code 1 through the interface constant named value.
 */
package calvovex.cnst;

public interface REALTIME_REQ_SONG {
    public static final int value = 1;
}
