/*
 * Holds six int command codes numbered 0 through 5, one for each _MC_ constant; nothing in this
 * class maps them to the request types.
 */
package MIVALIN;

import java.io.Serializable;

public class MC_CMD implements Serializable {

    private static final long serialVersionUID = 0L;
    public static final int _MC_CHAT = 0;
    public static final int _MC_GET_CHAT_LIST = 1;
    public static final int _MC_PROMPT_CHAT = 2;
    public static final int _MC_GUESS = 3;
    public static final int _MC_PRESENT = 4;
    public static final int _MC_GET_PRESENT = 5;
}
