/*
 * Holds two int values, a nested BackGroundMusicInfo and two maps from long to long, under tags 0
 * to 4. readFrom reads the nested struct with g and each map with h, handing each call one of
 * three public static templates built once in the static block and shared by every instance. The
 * results are cast to BackGroundMusicInfo and to a raw Map. writeTo always writes the two ints and
 * writes each object field only when it is non-null, so a default-built instance emits tags 0 and
 * 1 alone.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class WebAppGetGameSoundInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A template instance made by the no-argument BackGroundMusicInfo constructor and passed to g
     * for tag 2. Being public and static, any change to it affects every later readFrom.
     */
    public static BackGroundMusicInfo cache_bgm;
    public static Map<Long, Long> cache_mapBgmState;
    public static Map<Long, Long> cache_mapGameSoundEffectState;
    public BackGroundMusicInfo bgm;
    public int i32RetCode;
    public int iState;
    public Map<Long, Long> mapBgmState;
    public Map<Long, Long> mapGameSoundEffectState;

    static {
        cache_bgm = new BackGroundMusicInfo();
        // Each map gets one entry, 0L to 0L, and is stored in its static field before that entry
        // is added, so both names refer to the same object.
        HashMap<Long, Long> defaultBgmState = new HashMap<>();
        cache_mapBgmState = defaultBgmState;
        defaultBgmState.put(0L, 0L);
        HashMap<Long, Long> defaultEffectState = new HashMap<>();
        cache_mapGameSoundEffectState = defaultEffectState;
        defaultEffectState.put(0L, 0L);
    }

    /**
     * All object fields start as null, so nothing is written for tags 2 to 4 until they are set.
     */
    public WebAppGetGameSoundInfoRsp() {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
    }

    public WebAppGetGameSoundInfoRsp(int i32RetCode) {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
        this.i32RetCode = i32RetCode;
    }

    public WebAppGetGameSoundInfoRsp(int i32RetCode, int iState) {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
        this.i32RetCode = i32RetCode;
        this.iState = iState;
    }

    public WebAppGetGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm) {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
    }

    /**
     * Constructors take their arguments in tag order. For example, new
     * WebAppGetGameSoundInfoRsp(0, 1, null, m) sets iState to 1 and mapBgmState to m, while bgm
     * and mapGameSoundEffectState stay null.
     */
    public WebAppGetGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState) {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
    }

    public WebAppGetGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState, Map<Long, Long> mapGameSoundEffectState) {
        this.i32RetCode = 0;
        this.iState = 0;
        this.bgm = null;
        this.mapBgmState = null;
        this.mapGameSoundEffectState = null;
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
        this.mapGameSoundEffectState = mapGameSoundEffectState;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.i32RetCode = jceInputStream.e(this.i32RetCode, 0, false);
        this.iState = jceInputStream.e(this.iState, 1, false);
        // The two maps use separate templates even though both hold Long to Long, so each tag has
        // its own cache field.
        this.bgm = (BackGroundMusicInfo) jceInputStream.g(cache_bgm, 2, false);
        this.mapBgmState = (Map) jceInputStream.h(cache_mapBgmState, 3, false);
        this.mapGameSoundEffectState = (Map) jceInputStream.h(cache_mapGameSoundEffectState, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.i32RetCode, 0);
        jceOutputStream.i(this.iState, 1);
        // Each object field gets its own null check, so a set mapGameSoundEffectState is still
        // written under tag 4 when mapBgmState is null.
        BackGroundMusicInfo bgm = this.bgm;
        if (bgm != null) {
            jceOutputStream.k(bgm, 2);
        }
        Map<Long, Long> mapBgmState = this.mapBgmState;
        if (mapBgmState != null) {
            jceOutputStream.o(mapBgmState, 3);
        }
        Map<Long, Long> mapGameSoundEffectState = this.mapGameSoundEffectState;
        if (mapGameSoundEffectState != null) {
            jceOutputStream.o(mapGameSoundEffectState, 4);
        }
    }
}
