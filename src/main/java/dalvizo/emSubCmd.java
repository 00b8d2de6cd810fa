/*
 * Holds a single int sub-command constant, _SUBCMD_Get_VoiceSimilarity, equal to 1.
 */
package dalvizo;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _SUBCMD_Get_VoiceSimilarity = 1;
    private static final long serialVersionUID = 0;
}
