/*
 * Lists three sub-command numbers as static final ints. Java does not reject duplicate values
 * here, so each new number must be chosen by hand to avoid a clash.
 */
package BRAVITRA;

import java.io.Serializable;

/**
 * Title: SubCmd
 */
public class SubCmd implements Serializable {

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    /**
     * 检查FB的AccessToken
     */
    public final static int _CMD_TRANS_FBKEY_CHECK = 25;
    /**
     * 获取FB好友信息
     */
    public final static int _CMD_FB_FRIENDS = 32;
    /**
     * 获取FB的用户信息
     */
    public final static int _CMD_FB_USER_INFO = 33;

}
