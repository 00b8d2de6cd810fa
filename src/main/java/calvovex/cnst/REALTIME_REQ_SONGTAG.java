/*
 * Callers read the int 5 as REALTIME_REQ_SONGTAG.value or by implementing it.
 */
package calvovex.cnst;

public interface REALTIME_REQ_SONGTAG {
    public static final int value = 5;
}
