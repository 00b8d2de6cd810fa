/*
 * Two int constants, 0 and 1, telling whether an account ID is numeric or a string.
 */
package syleria;

import java.io.Serializable;

/**
 * 用户身份验证标识类型定义
 */
public final class emUserAccountType implements Serializable {

    public static final int _EM_USER_ACCOUNT_NUMBER = 0x0;

    public static final int _EM_USER_ACCOUNT_STRING = 0x1;
}
