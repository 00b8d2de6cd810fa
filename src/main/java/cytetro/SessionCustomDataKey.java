/*
 * Declares one session custom data key as the int constant 1.
 */
package cytetro;

import java.io.Serializable;

public class SessionCustomDataKey implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _SESSION_CUSTOM_DATA_KEY_EXTRA_INFO = 1;//额外信息
}
