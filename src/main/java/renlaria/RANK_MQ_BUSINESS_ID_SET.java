/*
 * Two int codes that separate an item update (1) from a rank update (2).
 */
package renlaria;

import java.io.Serializable;

public class RANK_MQ_BUSINESS_ID_SET implements Serializable {
    public static final int _UPDATE_ITEM = 1;
    public static final int _UPDATE_RANK = 2;
    private static final long serialVersionUID = 0;
}
