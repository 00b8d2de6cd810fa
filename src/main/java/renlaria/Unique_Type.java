/*
 * Two int codes: unique filter is 1 and normal is 2.
 */
package renlaria;

import java.io.Serializable;

public class Unique_Type implements Serializable {
    public static final int _NORMAL = 2;
    public static final int _UNIQUE_FILTER = 1;
    private static final long serialVersionUID = 0;
}
