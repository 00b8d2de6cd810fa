/*
 * Defines integer sub-token codes 0, 3 and 6. 0 is also the default iTokenType in both request
 * classes here.
 */
package PluginService;

import java.io.Serializable;

public class LOGIN_SUB_TOKEN_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _eSubTokenQQXiaochengxu = 6;
    public static final int _eSubTokenWeiXinXiaochengxu = 3;
    public static final int _eSubTokenWeixin = 0;
}
