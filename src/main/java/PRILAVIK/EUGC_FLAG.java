/*
 * Names one flag constant, 1, and holds no other value.
 */
package PRILAVIK;

import java.io.Serializable;

//是否是匿名用户
public class EUGC_FLAG implements Serializable {
    public static final int _EANONYMOUS = 1;
    private static final long serialVersionUID = 0;
}
