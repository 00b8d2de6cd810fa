/*
 * Serializable holder of one int code constant, 1000, with no instance state.
 */
package priberia;

import java.io.Serializable;

public class emBuyGiftRefer implements Serializable {

    public static final int _REFER_ADD_GIFT_BAG_ITEM_TO_BACKPACK = 1000;

    private static final long serialVersionUID = 0L;

}
