/*
 * Lists seven sub-command codes, 0 through 6, as public int constants in a serializable class;
 * each value is distinct.
 */
package CALROTEC;

import java.io.Serializable;

/**
 * 子命令
 */
public class SUB_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;

    /**
     * 兑换
     */
    public static final int _E_SUB_CMD_EXCHANGE = 0x0;

    /**
     * 获取滴滴的网址
     */
    public static final int _E_SUB_CMD_DIDI_URL  = 1;

    /**
     * 语音礼物
     */
    public static final int _E_SUB_CMD_VOICE_GIFT = 2;

    /**
     * 语音猜歌
     */
    public static final int _E_SUB_CMD_VOICE_GUESS = 3;

    /**
     * 上报KG语音歌曲成绩
     */
    public static final int _E_SUB_CMD_VOICE_DRAROTRA = 4;

    /**
     * 赠送语音礼物
     */
    public static final int _E_SUB_CMD_VOICE_SEND_GIFT = 5;

    /**
     * 语音互动
     */
    public static final int _E_SUB_CMD_VOICE_INTERACT = 6;

    
}
