/*
 * Holds a reply's return code, a state value, a background-music struct and two Long-to-Long state
 * maps for the JCE struct interface. Numbering starts at 0 with i32RetCode, so the same kinds of
 * fields use 0 to 4 here rather than the request's 2 to 6. writeTo and readFrom use the same
 * numbers in the same order and must stay in step.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class WebAppUpdateGameSoundInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static BackGroundMusicInfo cache_bgm = new BackGroundMusicInfo();
    public static Map<Long, Long> cache_mapBgmState = new HashMap<>();
    public static Map<Long, Long> cache_mapGameSoundEffectState;

    /**
     * Defaults to 0 and is always written, so a reply built with the no-argument constructor still
     * carries a return code of 0.
     */
    public int i32RetCode = 0;
    public int iState = 0;
    public BackGroundMusicInfo bgm = null;
    public Map<Long, Long> mapBgmState = null;
    public Map<Long, Long> mapGameSoundEffectState = null;

    public WebAppUpdateGameSoundInfoRsp() {
    }

    public WebAppUpdateGameSoundInfoRsp(int i32RetCode) {
        this.i32RetCode = i32RetCode;
    }

    public WebAppUpdateGameSoundInfoRsp(int i32RetCode, int iState) {
        this.i32RetCode = i32RetCode;
        this.iState = iState;
    }

    public WebAppUpdateGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm) {
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
    }

    public WebAppUpdateGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState) {
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
    }

    public WebAppUpdateGameSoundInfoRsp(int i32RetCode, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState, Map<Long, Long> mapGameSoundEffectState) {
        this.i32RetCode = i32RetCode;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
        this.mapGameSoundEffectState = mapGameSoundEffectState;
    }

    /**
     * Each int passes its current value as the first argument; bgm and both maps are read with the
     * shared static caches rather than this instance's fields.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.i32RetCode = jceInputStream.e(this.i32RetCode, 0, false);
        this.iState = jceInputStream.e(this.iState, 1, false);
        this.bgm = (BackGroundMusicInfo) jceInputStream.g(cache_bgm, 2, false);
        this.mapBgmState = (Map) jceInputStream.h(cache_mapBgmState, 3, false);
        this.mapGameSoundEffectState = (Map) jceInputStream.h(cache_mapGameSoundEffectState, 4, false);
    }

    /**
     * Only bgm and the two maps are guarded by null checks; both ints are handed over on every
     * call.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.i32RetCode, 0);
        jceOutputStream.i(this.iState, 1);
        BackGroundMusicInfo backGroundMusicInfo = this.bgm;
        if (backGroundMusicInfo != null) {
            jceOutputStream.k(backGroundMusicInfo, 2);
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

    static {
        // Runs once when the class loads and gives each shared map one 0 to 0 entry;
        // cache_mapGameSoundEffectState is created here, not at its declaration.
        cache_mapBgmState.put(0L, 0L);
        cache_mapGameSoundEffectState = new HashMap();
        cache_mapGameSoundEffectState.put(0L, 0L);
    }
}
