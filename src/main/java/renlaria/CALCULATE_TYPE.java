/*
 * Holds two int codes for a calculation type as static constants, with no instance state.
 */
package renlaria;

import java.io.Serializable;

public class CALCULATE_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _NORMALIZATION = 1;
    public static final int _HIERARCHY = 2;

    public CALCULATE_TYPE() {
    }
}
