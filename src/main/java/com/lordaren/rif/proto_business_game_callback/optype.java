/*
 * Groups int codes for audio and video toggles; odd values close and even values open, with audio
 * at 1 and 2 and video at 3 and 4.
 */
package com.lordaren.rif.proto_business_game_callback;

import java.io.Serializable;

public final class optype implements Serializable {

    /** 关闭语音 */
    public static final int _CLOSE_AUDIO = 1;

    /** 打开语音 */
    public static final int _OPEN_AUDIO = 2;

    /** 关闭视频 */
    public static final int _CLOSE_VIDEO = 3;

    /** 打开视频 */
    public static final int _OPEN_VIDEO = 4;

}
