/*
 * Exposes the int code 2 through the interface constant named value.
 */
package calvovex.cnst;

public interface REALTIME_REQ_MERGETAG {
    public static final int value = 2;
}
