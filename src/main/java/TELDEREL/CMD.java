/*
 * Holds one integer command code, 64, as a public constant.
 */
package TELDEREL;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_GET_GROUP_UGC_NUM = 64;
}
