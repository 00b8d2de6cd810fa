/*
 * Holds one int constant for an account type, with value 1.
 */
package com.lordaren.rif.proto_xingzuan;

import java.io.Serializable;

public final class emAccountType implements Serializable {
    public static final int _EM_ACCOUNT_TYPE_PACKAGE = 1;
}
