/*
 * Holds the single named int code 101, with no other members besides serialVersionUID.
 */
package evrolin;

import java.io.Serializable;

public class RALROZA_GENERAL_NOTICE_SUB_CMD implements Serializable {
    public static final int _SUB_CMD_RALROZA_GENERAL_NOTICE = 101;
    private static final long serialVersionUID = 0L;
}
