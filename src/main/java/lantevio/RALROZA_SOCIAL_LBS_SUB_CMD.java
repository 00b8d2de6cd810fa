/*
 * Two int sub-command constants: 1 for the plain name and 2 for the read-only name.
 */
package lantevio;

import java.io.Serializable;

public class RALROZA_SOCIAL_LBS_SUB_CMD implements Serializable {
    public static final int _SUB_CMD_RALROZA_SOCIAL_LBS = 1;
    public static final int _SUB_CMD_RALROZA_SOCIAL_LBS_ONLY_READ = 2;
    private static final long serialVersionUID = 0;
}
