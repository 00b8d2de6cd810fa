/*
 * Holds a single cover type value, _DEFAULT, set to 1.
 */
package GartaLix;

import java.io.Serializable;

/**
 * <pre>
 *  所有封面类型
 * </pre>
 */

public class COVER_TYPE implements Serializable {
    public static final int _DEFAULT = 1;
    private static final long serialVersionUID = 0L;
}
