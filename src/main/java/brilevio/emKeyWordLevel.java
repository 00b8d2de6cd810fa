/*
 * Defines four int codes: NONE at 0 and three levels numbered 1 to 3.
 */
package brilevio;

import java.io.Serializable;

public class emKeyWordLevel implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _EM_KEYWORD_LV1 = 1;
    public static final int _EM_KEYWORD_LV2 = 2;
    public static final int _EM_KEYWORD_LV3 = 3;
    public static final int _EM_KEYWORD_NONE = 0;
}
