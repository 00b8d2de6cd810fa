/*
 * Holds seven distinct int constants, 0 through 6, in a plain class rather than an enum, so the
 * values fit int fields such as CommCheckElement.type.
 */
package lanrador;

import java.io.Serializable;

public class emElementType implements Serializable {
    public static final int _EM_ELMENT_LABEL = 0;
    public static final int _EM_ELMENT_INPUT = 1;
    public static final int _EM_ELMENT_IMG = 2;
    public static final int _EM_ELMENT_DATETIME = 3;
    public static final int _EM_ELMENT_SELECT = 4;
    public static final int _EM_ELMENT_RADIO = 5;
    public static final int _EM_ELMENT_CHECK_BOX = 6;
    private static final long serialVersionUID = 0L;
}
