/*
 * Defines four int codes, 1 to 4, with no constant for 0, declared alphabetically rather than by
 * value.
 */
package brilevio;

import java.io.Serializable;

public class emKeyHitSource implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _EM_KEYWORD_COMBINE = 3;
    public static final int _EM_KEYWORD_LEVEL = 2;
    public static final int _EM_KEYWORD_REPORT = 1;
    public static final int _EM_KEYWORD_RISKLANG = 4;
}
