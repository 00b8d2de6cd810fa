/*
 * Holds one named int code, 1, and nothing besides its serialVersionUID.
 */
package lantalin;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _SUB_GET_GEDAN_REC = 1;
    private static final long serialVersionUID = 0L;
}
