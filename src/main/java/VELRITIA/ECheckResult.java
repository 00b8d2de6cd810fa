/*
 * Holds two int codes, 1 and 0, as static constants with no instance state.
 */
package VELRITIA;

import java.io.Serializable;

public class ECheckResult implements Serializable {
    public static final int _eHit = 1;
    public static final int _eNotHit = 0;
    private static final long serialVersionUID = 0;
}
