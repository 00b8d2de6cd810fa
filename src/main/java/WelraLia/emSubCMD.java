/*
 * Names three integer sub-command codes, 1 to 3, as static constants; the class has no instance
 * fields.
 */
package WelraLia;

import java.io.Serializable;

public class emSubCMD implements Serializable {
    public static final int _SUBCMD_GET_ALL = 3;
    public static final int _SUBCMD_GET_LIKE = 1;
    public static final int _SUBCMD_GET_VIP = 2;
    private static final long serialVersionUID = 0L;
}
