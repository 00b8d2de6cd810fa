/*
 * Groups three int codes, 0 to 2, as static constants; the class holds no state and needs no
 * instance.
 */
package com.lordaren.rif.proto_business_game_callback;

import java.io.Serializable;

public final class emCheckOnCode implements Serializable {
    public static final int _CHECK_CODE_OK = 0;
    public static final int _CHECK_CODE_NEED_APPLY = 1;
    public static final int _CHECK_CODE_BIZ_ERROR = 2;
}
