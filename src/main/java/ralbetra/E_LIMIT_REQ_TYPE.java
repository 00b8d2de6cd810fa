/*
 * Two int codes, 0 and 1, for the request kinds; the class holds no instance state.
 */
package ralbetra;

import java.io.Serializable;

public class E_LIMIT_REQ_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_LIMIT_REQ_TYPE_UGC = 0;
    public static final int _E_LIMIT_REQ_TYPE_MUSIC = 1;
}
