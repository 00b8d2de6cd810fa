/*
 * Its value back also prefixes back_7day, back_14day and back_30day.
 */
package calvovex.cnst;

public interface RET_USER {
    public static final String value = "back";
}
