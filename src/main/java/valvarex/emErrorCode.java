/*
 * Defines only the success error code, 0, as an int constant.
 */
package valvarex;

import java.io.Serializable;

public class emErrorCode implements Serializable {
    public static final int _ERR_SUCCESS = 0;
    private static final long serialVersionUID = 0;
}
