/*
 * Defines three int constants, _NONE 0, _TIPS 1 and _FORCE 2, with no instance state.
 */
package telrinia;

import java.io.Serializable;

public class Utype implements Serializable {
    public static final int _FORCE = 2;
    public static final int _NONE = 0;
    public static final int _TIPS = 1;
    private static final long serialVersionUID = 0L;
}
