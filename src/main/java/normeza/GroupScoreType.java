/*
 * Names eight int codes, 0 through 7, for kinds of group score, from login to member level. The
 * class holds only these constants and no instance state.
 */
package normeza;

import java.io.Serializable;

public class GroupScoreType implements Serializable 
{
    private static final long serialVersionUID = 0L;

    public static final int _GROUP_SCORE_LOGIN = 0;
    public static final int _GROUP_SCORE_VOICE = 1;
    public static final int _GROUP_SCORE_VIDEO = 2;
    public static final int _GROUP_SCORE_PLAY = 3;
    public static final int _GROUP_SCORE_COMMENT = 4;
    public static final int _GROUP_SCORE_FLOWER = 5;
    public static final int _GROUP_SCORE_GIFT = 6;
    public static final int _GROUP_SCORE_MEM_LV = 7;
}
