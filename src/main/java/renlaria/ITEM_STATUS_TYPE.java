/*
 * Two int status codes for an item's data: 0 is normal and 1 is expired.
 */
package renlaria;

import java.io.Serializable;

public class ITEM_STATUS_TYPE implements Serializable {
    public static final int _DATA_EXPIRE = 1;
    public static final int _DATA_NORMAL = 0;
    private static final long serialVersionUID = 0;
}
