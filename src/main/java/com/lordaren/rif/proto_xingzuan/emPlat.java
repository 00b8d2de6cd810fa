/*
 * Six int platform codes, one per value from 1 to 6, kept as plain constants rather than an enum.
 */
package com.lordaren.rif.proto_xingzuan;

import java.io.Serializable;

public final class emPlat implements Serializable {
    public static final int _ANDROID = 2;
    public static final int _H5 = 3;
    public static final int _IOS = 1;
    public static final int _KGJSB = 6;
    public static final int _KMP = 5;
    public static final int _PC = 4;
}
