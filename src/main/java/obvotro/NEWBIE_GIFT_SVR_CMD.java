/*
 * Holds two int constants, _E_CMD_NEWBIE_GIFT_JUDGE_NEWBIE and _E_CMD_NEWBIE_GIFT_SVR, as public
 * static final fields.
 */
package obvotro;

import java.io.Serializable;

public class NEWBIE_GIFT_SVR_CMD implements Serializable
{
    public static final int _E_CMD_NEWBIE_GIFT_JUDGE_NEWBIE = 1;
    public static final int _E_CMD_NEWBIE_GIFT_SVR = 258;
    private static final long serialVersionUID = 0L;
}
