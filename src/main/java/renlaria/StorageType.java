/*
 * Holds the two storage type codes, 1 and 2, as int constants.
 */
package renlaria;

import java.io.Serializable;

public class StorageType implements Serializable {
    public static final int _CKV = 1;
    public static final int _CKVPLUS = 2;
    private static final long serialVersionUID = 0;
}
