/*
 * Top-level JCE struct tying the game records together: a byte-array payload per key (tag 1), an
 * ExtendAllGameData block (tag 2), a string (tag 3) and a Long-to-Long map (tag 4). All four tags
 * are optional on read, and writeTo emits each one in ascending tag order, but only when the field
 * is non-null. The static samples fix the decoder's types. Building the ExtendAllGameData sample
 * also initialises ExtendAllGameData and ExtendGameData, along with their own samples.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GameList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample for tag 1: its one entry tells the decoder that the values are byte arrays, and the
     * entry's contents are not read.
     */
    public static Map<Long, byte[]> cache_mapGameMask2Info = new HashMap<>();
    public static ExtendAllGameData cache_stExtendAllGameData;
    public static Map<Long, Long> cache_mapGameMask2GameSeq;
    public Map<Long, byte[]> mapGameMask2Info;
    public ExtendAllGameData stExtendAllGameData;
    public String strSupportVer;
    public Map<Long, Long> mapGameMask2GameSeq;

    /**
     * Each constructor leaves strSupportVer as an empty string unless a value is passed, so a
     * default-built GameList still writes tag 3.
     */
    public GameList() {
        this.mapGameMask2Info = null;
        this.stExtendAllGameData = null;
        this.strSupportVer = "";
        this.mapGameMask2GameSeq = null;
    }

    public GameList(Map<Long, byte[]> mapGameMask2Info) {
        this.stExtendAllGameData = null;
        this.strSupportVer = "";
        this.mapGameMask2GameSeq = null;
        this.mapGameMask2Info = mapGameMask2Info;
    }

    public GameList(Map<Long, byte[]> mapGameMask2Info, ExtendAllGameData stExtendAllGameData) {
        this.strSupportVer = "";
        this.mapGameMask2GameSeq = null;
        this.mapGameMask2Info = mapGameMask2Info;
        this.stExtendAllGameData = stExtendAllGameData;
    }

    public GameList(Map<Long, byte[]> mapGameMask2Info, ExtendAllGameData stExtendAllGameData, String strSupportVer) {
        this.mapGameMask2GameSeq = null;
        this.mapGameMask2Info = mapGameMask2Info;
        this.stExtendAllGameData = stExtendAllGameData;
        this.strSupportVer = strSupportVer;
    }

    public GameList(Map<Long, byte[]> mapGameMask2Info, ExtendAllGameData stExtendAllGameData, String strSupportVer, Map<Long, Long> mapGameMask2GameSeq) {
        this.mapGameMask2Info = mapGameMask2Info;
        this.stExtendAllGameData = stExtendAllGameData;
        this.strSupportVer = strSupportVer;
        this.mapGameMask2GameSeq = mapGameMask2GameSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapGameMask2Info = (Map) jceInputStream.read(cache_mapGameMask2Info, 1, false);
        // The cast is needed because the struct read returns a general type; the sample passed in
        // only guides how tag 2 is decoded.
        this.stExtendAllGameData = (ExtendAllGameData) jceInputStream.read(cache_stExtendAllGameData, 2, false);
        // Numbering starts at 1 in this struct; tag 0 is never read or written.
        this.strSupportVer = jceInputStream.readString(3, false);
        this.mapGameMask2GameSeq = (Map) jceInputStream.read(cache_mapGameMask2GameSeq, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, byte[]> map = this.mapGameMask2Info;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        ExtendAllGameData extendAllGameData = this.stExtendAllGameData;
        if (extendAllGameData != null) {
            jceOutputStream.write(extendAllGameData, 2);
        }
        String str = this.strSupportVer;
        // The guard matters only when null was passed to the four- or three-argument constructor
        // or assigned later; the other constructors set an empty string.
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        Map<Long, Long> map2 = this.mapGameMask2GameSeq;
        if (map2 != null) {
            jceOutputStream.write(map2, 4);
        }
    }

    static {
        cache_mapGameMask2Info.put(0L, new byte[]{0});
        cache_stExtendAllGameData = new ExtendAllGameData();
        cache_mapGameMask2GameSeq = new HashMap<>();
        cache_mapGameMask2GameSeq.put(0L, 0L);
    }
}
