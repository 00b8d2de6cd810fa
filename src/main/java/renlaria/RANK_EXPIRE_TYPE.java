/*
 * Three int codes, 1 to 3: one deletes a rank item and two select forms of expiring rank items.
 */
package renlaria;

import java.io.Serializable;

public class RANK_EXPIRE_TYPE implements Serializable {
    public static final int _DEL_RANK_ITEM = 1;
    public static final int _EXPIRE_RANK_ITEM = 2;
    public static final int _EXPIRE_RECENT_RANK_ITEM = 3;
    private static final long serialVersionUID = 0;
}
