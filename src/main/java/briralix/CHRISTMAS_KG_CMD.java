/*
 * Holds two public int constants, a main command value and a sub-command value, with no behavior.
 */
package briralix;

import java.io.Serializable;

public class CHRISTMAS_KG_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_CHRISTMAS_KG = 153;
    public static final int _CMD_CHRISTMAS_CHONGZHI_LIBAO = 1;
}
