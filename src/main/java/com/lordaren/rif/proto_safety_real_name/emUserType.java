/*
 * Int codes 0 through 12 for kinds of user ID, each a static final constant on a class with no
 * instance state.
 */
package com.lordaren.rif.proto_safety_real_name;

import java.io.Serializable;

/**
 * These are compile-time constants, so code using them holds the literal values and must be
 * recompiled if a value here changes.
 */
public final class emUserType implements Serializable {
    public static final int _USERTYPE_UNKNOWN = 0;  // 未知
    public static final int _USERTYPE_KGUID = 1;  // kguid
    public static final int _USERTYPE_OPENID = 2;  // openid
    public static final int _USERTYPE_MUSICID = 3;  // 音乐id(musicid)
    public static final int _USERTYPE_XQID = 4;
    public static final int _USERTYPE_ACTOR_SIGN_KGUID = 5;
    public static final int _USERTYPE_YUE_LAO_SIGN_XQID = 6;
    public static final int _USWETYPE_NO_RECORD = 7;
    public static final int _USERTYPE_HISING = 8;
    public static final int _USERTYPE_MOO = 9;
    public static final int _USERTYPE_RALROZA_CN = 10;
    public static final int _USERTYPE_LAZY = 11;
    public static final int _USERTYPE_KGUID_NATIONAL_NOLOGIN = 12;
}
