/*
 * Defines bit flags for choosing user profile fields, one bit per field, which can be ORed
 * together; for example _E_FIELD_NICK | _E_FIELD_BIRTHDAY = 1 | 4 = 5.
 */
package renvolin;

import java.io.Serializable;

public class FIELD_MASK implements Serializable {
    private static final long serialVersionUID = 0L;

    public final static int _E_FIELD_NICK = (1 << 0);//昵称
    public final static int _E_FIELD_GENDER = (1 << 1);//性别
    public final static int _E_FIELD_BIRTHDAY = (1 << 2);//生日
    public final static int _E_FIELD_ADDR = (1 << 3);//地址
    public final static int _E_FIELD_TIMESTAMP = (1 << 4);//时间戳
    public final static int _E_FIELD_SIGN = (1 << 7);//签名
    public final static int _E_FIELD_TOP_PIC = (1 << 8);//最顶层的切图
    public final static int _E_FIELD_USER_TYPE = (1 << 9);//账号类型
    //声音备忘录
    public final static int _E_FIELD_VOICE_MEMO = (1 << 11);
    /**
     * (1 << 21) - 1 = 2097151 sets bits 0 to 20, covering every named flag and also bits with no
     * constant here, such as 5, 6, 10 and 12 to 20.
     */
    public final static int _E_FIELD_ALL = (1 << 21) - 1;//所有字段获取
}
