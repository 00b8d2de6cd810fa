/*
 * Holds one named int code, 18, and nothing besides its serialVersionUID.
 */
package lantalin;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _MAIN_CMD_GEDAN_REC = 18;
    private static final long serialVersionUID = 0L;
}
