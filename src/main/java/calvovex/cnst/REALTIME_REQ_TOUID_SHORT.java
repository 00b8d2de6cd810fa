/*
 * Callers read the int 8 as REALTIME_REQ_TOUID_SHORT.value or by implementing it.
 */
package calvovex.cnst;

public interface REALTIME_REQ_TOUID_SHORT {
    public static final int value = 8;
}
