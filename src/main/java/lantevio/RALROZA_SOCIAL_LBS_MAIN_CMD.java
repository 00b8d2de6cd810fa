/*
 * One int constant, 1, under the main-command name.
 */
package lantevio;

import java.io.Serializable;

public class RALROZA_SOCIAL_LBS_MAIN_CMD implements Serializable {
    public static final int _MAIN_CMD_RALROZA_SOCIAL_LBS = 1;
    private static final long serialVersionUID = 0;
}
