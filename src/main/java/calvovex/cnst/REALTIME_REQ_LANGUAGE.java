/*
 * Exposes the int code 7 through the interface constant named value.
 */
package calvovex.cnst;

public interface REALTIME_REQ_LANGUAGE {
    public static final int value = 7;
}
