/*
 * Defines the int codes 0 and 1 as static constants; instances hold no fields.
 */
package calvovex;

import java.io.Serializable;

public class ValueTypes implements Serializable {
    public static final int _NUMERIC = 0;
    public static final int _SPECIFIED = 1;
    private static final long serialVersionUID = 0;
}
