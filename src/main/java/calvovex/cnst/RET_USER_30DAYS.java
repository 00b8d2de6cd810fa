/*
 * Appends _30day to back, so a prefix match on back includes it.
 */
package calvovex.cnst;

public interface RET_USER_30DAYS {
    public static final String value = "back_30day";
}
