/*
 * Defines six distinct int share-type codes, 100 through 105, as static constants. The class holds
 * no instance state.
 */
package TORMEBEX;

import java.io.Serializable;

public class emShareType implements Serializable {
    public static final int _SHARE_TYPE_AUDIO_CARD = 102;
    public static final int _SHARE_TYPE_INVITATION = 103;
    public static final int _SHARE_TYPE_LIVE = 105;
    public static final int _SHARE_TYPE_QZONE = 104;
    public static final int _SHARE_TYPE_TEXT_ONLY = 100;
    public static final int _SHARE_TYPE_TEXT_PHOTO = 101;
    private static final long serialVersionUID = 0;
}
