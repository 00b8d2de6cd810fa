/*
 * Integer command codes: one main code, 153, and sub-command codes 1, 2 and 3, whose names match
 * request types in this package.
 */
package norrozo;

import java.io.Serializable;

public class CMD implements Serializable {
    public static final int _CMD_RALROZA_API_MAIN = 153;
    public static final int _CMD_RALROZA_API_SUB_CMD_BATCH_GET_URL = 2;
    public static final int _CMD_RALROZA_API_SUB_CMD_GET_PRIVINIX_INFO = 1;
    public static final int _CMD_RALROZA_API_SUB_GET_LYRIC_START_TIME = 3;
    private static final long serialVersionUID = 0L;
}
