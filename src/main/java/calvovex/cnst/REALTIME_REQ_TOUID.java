/*
 * Exposes the int code 4 through the interface constant named value.
 */
package calvovex.cnst;

public interface REALTIME_REQ_TOUID {
    public static final int value = 4;
}
