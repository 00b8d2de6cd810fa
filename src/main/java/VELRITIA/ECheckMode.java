/*
 * Holds two int codes, 1 and 2, as static constants with no instance state.
 */
package VELRITIA;

import java.io.Serializable;

public class ECheckMode implements Serializable {
    public static final int _eCheck = 1;
    public static final int _eUpdate = 2;
    private static final long serialVersionUID = 0;
}
