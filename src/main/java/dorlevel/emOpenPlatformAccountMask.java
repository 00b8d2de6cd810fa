/*
 * Account flags 1, 2 and 4. They are separate bits, so KGE|QYIN gives 3.
 */
package dorlevel;

import java.io.Serializable;

public final class emOpenPlatformAccountMask implements Serializable {
    public static final int _ENUM_OPEN_PLATFORM_KGE = 1;
    public static final int _ENUM_OPEN_PLATFORM_QYIN = 2;
    public static final int _ENUM_OPEN_PLATFORM_LAZY = 4;
}
