/*
 * Int codes for a jump URL type: 0 for DEFAULT, 1 for HOT_KTV, 2 for REC_SONG and 3 for REC_UGC.
 */
package BRIDEVO;

import java.io.Serializable;

public class JumpUrlType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_JUMP_URL_TYPE_DEFAULT = 0;

    public static final int _E_JUMP_URL_TYPE_HOT_KTV = 1;

    public static final int _E_JUMP_URL_TYPE_REC_SONG = 2;

    public static final int _E_JUMP_URL_TYPE_REC_UGC = 3;
}
