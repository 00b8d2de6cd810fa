/*
 * Callers read the int 3 as REALTIME_REQ_SINGER.value or by implementing it.
 */
package calvovex.cnst;

public interface REALTIME_REQ_SINGER {
    public static final int value = 3;
}
