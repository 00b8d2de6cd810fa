/*
 * Holds two int constants naming share types: text only (100) and text with picture (101).
 */
package sina_share;

import java.io.Serializable;

public class emShareType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _SHARE_TYPE_TEXT_ONLY = 100;
    public static final int _SHARE_TYPE_TEXT_PIC = 101;
}
