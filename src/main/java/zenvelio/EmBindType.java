/*
 * Declares two int constants, 1 and 2, and has no instance state.
 */
package zenvelio;

import java.io.Serializable;

public final class EmBindType implements Serializable {
    public static final int _ENUM_BIND_TYPE_BIND = 1;
    public static final int _ENUM_BIND_TYPE_REBIND = 2;
}
