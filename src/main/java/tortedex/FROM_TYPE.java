/*
 * Holds six int constants numbered one after another from 0 to 5, all distinct, and has no
 * instance fields or methods.
 */
package tortedex;

import java.io.Serializable;

public class FROM_TYPE implements Serializable {
    public static final int _E_FROM_KG_UGC_CGI = 0;
    public static final int _E_FROM_KG_UGC_WEBAPP = 1;
    public static final int _E_FROM_KG_PLAY_CGI = 2;
    public static final int _E_FROM_KG_EXPRESS_WEBAPP = 3;
    public static final int _E_FROM_KG_EXPRESS_CGI = 4;
    public static final int _E_FROM_SERVER = 5;
    private static final long serialVersionUID = 0L;
}
