/*
 * Appends _7day to back, so a prefix match on back includes it.
 */
package calvovex.cnst;

public interface RET_USER_7DAYS {
    public static final String value = "back_7day";
}
