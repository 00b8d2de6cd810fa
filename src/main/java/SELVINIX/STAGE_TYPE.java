/*
 * Names four int stage codes, 0 through 3, as constants on a serializable holder class.
 */
package SELVINIX;

import java.io.Serializable;

public class STAGE_TYPE implements Serializable
{
    private static final long serialVersionUID = 0;

    public static final int _stage_type_collect_qq_friend = 0;

    public static final int _stage_type_collect_follow = 1;

    public static final int _stage_type_follow_uid2_qq = 2;

    public static final int _stage_type_push_to_music = 3;

}
