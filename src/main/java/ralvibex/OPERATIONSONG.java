/*
 * Defines integer codes 1 to 4 for song operations as constants; the class holds no instance
 * state.
 */
package ralvibex;

import java.io.Serializable;

public class OPERATIONSONG implements Serializable {
    private static final long serialVersionUID = 0L;
    /** 开始点歌 */
    public static final int _OPER_START_SONG = 1;
    /** 暂停点歌 */
    public static final int _OPER_STOP_SONG = 2;
    /** 结束点歌 */
    public static final int _OPER_END_SONG = 3;
    /** 歌曲播放完毕 */
    public static final int _OPER_FINISH_SONG = 4;

}
