/*
 * Social card type codes, where 0 marks an invalid type.
 */
package renmezo;

import java.io.Serializable;

public class SOCIAL_CARD_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _SOCIAL_CARD_TYPE_AD = 2;
    public static final int _SOCIAL_CARD_TYPE_INVALID = 0;
    public static final int _SOCIAL_CARD_TYPE_USER = 1;
}
