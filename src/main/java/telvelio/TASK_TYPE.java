/*
 * Seventeen int codes, each a distinct power of two from 1 (2^0) to 65536 (2^16). Because every
 * code is a different bit, codes can be combined with | and tested with &. For example,
 * _LISTEN_UGC_TASK | _FOLLOW_TASK is 2 | 4 = 6, and 6 & _FOLLOW_TASK is nonzero. All seventeen
 * codes fit in an int, and they also fit in any long field that stores them.
 */
package telvelio;

import java.io.Serializable;

public class TASK_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _VISIT_HOMEPATE_TASK = 1;
    public static final int _LISTEN_UGC_TASK = 2;
    public static final int _FOLLOW_TASK = 4;
    public static final int _SEND_MAIL_TASK = 8;
    public static final int _COMMENT_UGC_TASK = 16;
    public static final int _COLLECT_UGC_TASK = 32;
    public static final int _SEND_FLOWER_TASK = 64;
    public static final int _SEND_GIFT_TASK = 128;
    public static final int _PUSH_BY_SONG_TASK = 256;
    public static final int _PUSH_BY_SEARCH_TASK = 512;
    public static final int _PUSH_BY_PLAY_TASK = 1024;
    public static final int _PUSH_BY_HOT_TASK = 2048;
    public static final int _PUSH_BY_SONG_TASK2 = 4096;
    public static final int _PUSH_BY_SEARCH_TASK2 = 8192;
    public static final int _PUSH_BY_PLAY_TASK2 = 16384;
    public static final int _PUSH_BY_HOT_TASK2 = 32768;
    public static final int _PUSH_BY_PERSONAL_TYPE = 65536;

    public TASK_TYPE() {
    }
}
