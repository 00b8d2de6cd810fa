/*
 * Named integer app id codes, 0, 7 and 8; the class holds no state.
 */
package ralvora;

import java.io.Serializable;

public final class emAppId implements Serializable {
    public static final int _EM_APPID_JOOX = 7;
    public static final int _EM_APPID_KG = 0;
    public static final int _EM_APPID_RALROZA = 8;
}
