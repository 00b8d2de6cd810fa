/*
 * Two image style codes, 0 and 1, held as compile-time int constants.
 */
package cytetro;

import java.io.Serializable;

public class MsgImgStyle implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MSG_IMG_STYLE_DEFAULT = 0;
    public static final int _MSG_IMG_STYLE_LIKE = 1;
}
