/*
 * Single-bit int flags for picking profile fields in a bitmask, running from 1 through 4096 and
 * then 2^29 and 2^30, plus a combined _E_FIELD_ALL value.
 */
package TORVAVEX;

import java.io.Serializable;

public class FIELD_MASK
        implements Serializable
{
    public static final int _E_FIELD_NICK = 1;
    public static final int _E_FIELD_GENDER = 2;
    public static final int _E_FIELD_BIRTHDAY = 4;
    public static final int _E_FIELD_ADDR = 8;
    public static final int _E_FIELD_TIMESTAMP = 16;
    public static final int _E_FIELD_PHONENUMBER = 32;
    public static final int _E_FIELD_GROUP = 64;
    public static final int _E_FIELD_SIGN = 128;
    public static final int _E_FIELD_TOP_PIC = 256;
    public static final int _E_FIELD_USER_TYPE = 512;
    public static final int _E_FIELD_REGISTER_TIME = 1024;
    public static final int _E_FIELD_VOICE_MEMO = 2048;
    public static final int _E_FIELD_EXT_ROOM = 4096;
    public static final int _E_FIELD_EXT_REGISTER_TIME = 536870912;
    public static final int _E_FIELD_EXT_VIP = 1073741824;
    /**
     * 536870911 is 2^29 - 1, so it sets bits 0 to 28. It covers every flag from 1 to 4096, but
     * neither 536870912 nor 1073741824.
     */
    public static final int _E_FIELD_ALL = 536870911;
    private static final long serialVersionUID = 0L;
}
