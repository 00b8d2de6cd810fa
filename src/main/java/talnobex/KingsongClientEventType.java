/*
 * Integer codes 1 to 7 naming client event kinds: playback time, vocal volume, MIDI, accompaniment
 * duration, score, front/back switch and phone-call state change. No code 0 is defined.
 */
package talnobex;

import java.io.Serializable;

public final class KingsongClientEventType implements Serializable {

    public static final int _EM_KINGSONG_CLIENT_EVENT_PLAY_TIME = 1;//伴奏和人声当前时间
    public static final int _EM_KINGSONG_CLIENT_EVENT_PLAY_VOLUME = 2;//修改人声音量
    public static final int _EM_KINGSONG_CLIENT_EVENT_MIDI = 3;//MIDI
    public static final int _EM_KINGSONG_CLIENT_EVENT_SYNC_ACC_DUR = 4;//伴奏时长
    public static final int _EM_KINGSONG_CLIENT_EVENT_SYNC_SCORE = 5;//评分
    public static final int _EM_KINGSONG_CLIENT_EVENT_SYNC_FRONTBACK = 6;//前后台切换
    public static final int _EM_KINGSONG_CLIENT_EVENT_SYNC_TELECALL_STATE = 7;//电话状态改变
}
