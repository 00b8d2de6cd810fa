/*
 * Defines four interface constants, 1 to 4, whose values match the four sub-command codes in
 * COMM_CHECK_CMD one for one.
 */
package lanrador;

import java.io.Serializable;

public class COMM_CHECK_IF implements Serializable {
    public static final int _IF_COMM_CHECK_GET_TYPE = 1;
    public static final int _IF_COMM_CHECK_GET_DATA = 2;
    public static final int _IF_COMM_CHECK_ADD_DATA = 3;
    public static final int _IF_COMM_CHECK_COMMIT_CHECK = 4;
    private static final long serialVersionUID = 0L;
}
