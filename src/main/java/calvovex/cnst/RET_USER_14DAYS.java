/*
 * Appends _14day to back, so a prefix match on back includes it.
 */
package calvovex.cnst;

public interface RET_USER_14DAYS {
    public static final String value = "back_14day";
}
