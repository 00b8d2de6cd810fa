/*
 * Carries a request's show and room ids, room type, a state value, a background-music struct and
 * two Long-to-Long state maps through the JCE struct interface. writeTo hands each field to the
 * output stream under a fixed number from 0 to 6. readFrom asks the input stream for the same
 * numbers in the same order, so the two methods must be changed together. The static cache objects
 * are shared by every instance and are passed to the input stream while the struct and the maps
 * are read.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class WebAppUpdateGameSoundInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One shared instance, passed to the input stream in readFrom for field number 4 instead of a
     * fresh object per call.
     */
    public static BackGroundMusicInfo cache_bgm = new BackGroundMusicInfo();
    public static Map<Long, Long> cache_mapBgmState = new HashMap<>();
    /**
     * Assigned only in the static block below, where it also gets its single 0 to 0 entry before
     * any instance is read.
     */
    public static Map<Long, Long> cache_mapGameSoundEffectState;

    public String showId = "";
    public String roomId = "";
    public int roomType = 0;
    public int iState = 0;
    public BackGroundMusicInfo bgm = null;
    public Map<Long, Long> mapBgmState = null;
    public Map<Long, Long> mapGameSoundEffectState = null;

    public WebAppUpdateGameSoundInfoReq() {
    }

    public WebAppUpdateGameSoundInfoReq(String showId) {
        this.showId = showId;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId) {
        this.showId = showId;
        this.roomId = roomId;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId, int roomType) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId, int roomType, int iState) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.iState = iState;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId, int roomType, int iState, BackGroundMusicInfo bgm) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.iState = iState;
        this.bgm = bgm;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId, int roomType, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
    }

    public WebAppUpdateGameSoundInfoReq(String showId, String roomId, int roomType, int iState, BackGroundMusicInfo bgm, Map<Long, Long> mapBgmState, Map<Long, Long> mapGameSoundEffectState) {
        this.showId = showId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.iState = iState;
        this.bgm = bgm;
        this.mapBgmState = mapBgmState;
        this.mapGameSoundEffectState = mapGameSoundEffectState;
    }

    /**
     * Each int field passes its current value in as the first argument, so a default or
     * constructor value goes along with the call; the string fields pass no value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.showId = jceInputStream.y(0, false);
        this.roomId = jceInputStream.y(1, false);
        this.roomType = jceInputStream.e(this.roomType, 2, false);
        this.iState = jceInputStream.e(this.iState, 3, false);
        this.bgm = (BackGroundMusicInfo) jceInputStream.g(cache_bgm, 4, false);
        this.mapBgmState = (Map) jceInputStream.h(cache_mapBgmState, 5, false);
        this.mapGameSoundEffectState = (Map) jceInputStream.h(cache_mapGameSoundEffectState, 6, false);
    }

    /**
     * Null strings, a null struct and null maps are skipped, while roomType and iState are always
     * handed over. For example, new WebAppUpdateGameSoundInfoReq("s1") passes showId "s1", roomId
     * "" and both ints, and leaves out numbers 4, 5 and 6.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 1);
        }
        jceOutputStream.i(this.roomType, 2);
        jceOutputStream.i(this.iState, 3);
        BackGroundMusicInfo backGroundMusicInfo = this.bgm;
        if (backGroundMusicInfo != null) {
            jceOutputStream.k(backGroundMusicInfo, 4);
        }
        Map<Long, Long> mapBgmState = this.mapBgmState;
        if (mapBgmState != null) {
            jceOutputStream.o(mapBgmState, 5);
        }
        Map<Long, Long> mapGameSoundEffectState = this.mapGameSoundEffectState;
        if (mapGameSoundEffectState != null) {
            jceOutputStream.o(mapGameSoundEffectState, 6);
        }
    }

    static {
        cache_mapBgmState.put(0L, 0L);
        cache_mapGameSoundEffectState = new HashMap();
        cache_mapGameSoundEffectState.put(0L, 0L);
    }
}
