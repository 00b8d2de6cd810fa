/*
 * Holds the single named int code 1; the class has no behaviour of its own.
 */
package evrolin;

import java.io.Serializable;

public class RALROZA_GENERAL_NOTICE_MAIN_CMD implements Serializable {
    public static final int _MAIN_CMD_RALROZA_GENERAL_NOTICE = 1;
    private static final long serialVersionUID = 0L;
}
