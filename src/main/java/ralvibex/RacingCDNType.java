/*
 * Groups two int constants, 1 and 2, that name CDN type codes; the class holds no instance state.
 */
package ralvibex;

import java.io.Serializable;

public class RacingCDNType implements Serializable {
    public static final int _CDN_TYPE_TENCENT = 1;
    public static final int _CDN_TYPE_WANGSU = 2;
    private static final long serialVersionUID = 0;
}
