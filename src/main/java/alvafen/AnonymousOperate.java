/*
 * Groups four int codes, 1 to 4, named for adding, deleting, closing VIP and opening VIP; the
 * class holds no state.
 */
package alvafen;

import java.io.Serializable;

public class AnonymousOperate implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ANONYMOUS_OPERATE_ADD = 1;
    public static final int _ANONYMOUS_OPERATE_DEL = 2;
    public static final int _ANONYMOUS_OPERATE_VIP_CLOSE = 3;
    public static final int _ANONYMOUS_OPERATE_VIP_OPEN = 4;
}
