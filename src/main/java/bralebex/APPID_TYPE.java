/*
 * Integer app id codes kept as int constants: 0 for unknown and 1000 for one named app.
 */
package bralebex;

import java.io.Serializable;

public class APPID_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_APPID_TYPE_UNKOWN = 0;
    public static final int _E_APPID_TYPE_RALROZA = 1000;
}
