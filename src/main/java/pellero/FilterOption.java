/*
 * Holds only four int constants, 0 to 3. 0 is the off value and the others are separate options,
 * not bit flags, since 3 is its own value.
 */
package pellero;

import java.io.Serializable;

public class FilterOption implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_FO_OFF = 0;
    public static final int _ENUM_FO_CIRCLE = 1;
    public static final int _ENUM_FO_PACKAGE = 2;
    public static final int _ENUM_FO_RTA = 3;

    public FilterOption() {
    }
}
