/*
 * Two int constants only: _E_USER_TYPE_KG is 1 and _E_USER_TYPE_QQ is 0.
 */
package tortedex;

import java.io.Serializable;

public class USER_TYPE implements Serializable {
    public static final int _E_USER_TYPE_KG = 1;
    public static final int _E_USER_TYPE_QQ = 0;
    private static final long serialVersionUID = 0;
}
