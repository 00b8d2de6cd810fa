/*
 * Defines three int constants, 0, 1 and 2, with 0 named as the invalid value; the class holds no
 * instance state.
 */
package torlevex;

import java.io.Serializable;

public class GroupCardType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_GROUP_CARD_TYPE_GROUP_ATTRACT_BANNER = 2;
    public static final int _E_GROUP_CARD_TYPE_INVALID = 0;
    public static final int _E_GROUP_CARD_TYPE_MY_GROUP_CARD = 1;
}
