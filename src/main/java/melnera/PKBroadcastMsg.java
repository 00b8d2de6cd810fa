/*
 * Describes the state of a PK at JCE tags 0 through 8: its id, status, round number, group
 * configuration, current round, a timestamp, a string map, a type and a byte-array map. readFrom
 * decodes every tag as optional, with the static cache_ fields serving as type templates for the
 * struct and map tags. writeTo writes the same tags in ascending order. Primitive fields are
 * always written, while strings, structs and maps are left out when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PKBroadcastMsg extends JceStruct {
    public static PKGroupConf cache_stGroupInfo = new PKGroupConf();
    public static UnionPKRoundItem cache_stCurRound = new UnionPKRoundItem();
    /**
     * Each map template holds one entry so that the decoder knows the key and value types of tags
     * 6 and 8: string to string, and string to byte array.
     */
    public static Map<String, String> cache_mapExtra = new HashMap();
    public static Map<String, byte[]> cache_mapByteExt = new HashMap();
    public String strPKId;
    public long uPKStatus;
    public long uPkRound;
    public PKGroupConf stGroupInfo;
    public UnionPKRoundItem stCurRound;
    public long llCurTs;
    public Map<String, String> mapExtra;
    public long uPKType;
    public Map<String, byte[]> mapByteExt;

    static {
        cache_mapExtra.put("", "");
        cache_mapByteExt.put("", new byte[]{0});
    }

    public PKBroadcastMsg() {
        this.strPKId = "";
        this.uPKStatus = 0;
        this.uPkRound = 0;
        this.stGroupInfo = null;
        this.stCurRound = null;
        this.llCurTs = 0;
        this.mapExtra = null;
        this.uPKType = 0;
        this.mapByteExt = null;
    }

    /**
     * The arguments are in tag order, and the maps are stored by reference, so later changes to a
     * caller's map show up in what writeTo encodes.
     */
    public PKBroadcastMsg(String strPKId, long uPKStatus, long uPkRound, PKGroupConf stGroupInfo, UnionPKRoundItem stCurRound, long llCurTs, Map<String, String> mapExtra, long uPKType, Map<String, byte[]> mapByteExt) {
        this.strPKId = strPKId;
        this.uPKStatus = uPKStatus;
        this.uPkRound = uPkRound;
        this.stGroupInfo = stGroupInfo;
        this.stCurRound = stCurRound;
        this.llCurTs = llCurTs;
        this.mapExtra = mapExtra;
        this.uPKType = uPKType;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.uPKStatus = inputStream.read(this.uPKStatus, 1, false);
        this.uPkRound = inputStream.read(this.uPkRound, 2, false);
        this.stGroupInfo = (PKGroupConf) inputStream.read(cache_stGroupInfo, 3, false);
        this.stCurRound = (UnionPKRoundItem) inputStream.read(cache_stCurRound, 4, false);
        this.llCurTs = inputStream.read(this.llCurTs, 5, false);
        this.mapExtra = (Map) inputStream.read(cache_mapExtra, 6, false);
        this.uPKType = inputStream.read(this.uPKType, 7, false);
        this.mapByteExt = (Map) inputStream.read(cache_mapByteExt, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        outputStream.write(this.uPKStatus, 1);
        outputStream.write(this.uPkRound, 2);
        if (this.stGroupInfo != null) {
            outputStream.write(this.stGroupInfo, 3);
        }
        if (this.stCurRound != null) {
            outputStream.write(this.stCurRound, 4);
        }
        outputStream.write(this.llCurTs, 5);
        if (this.mapExtra != null) {
            outputStream.write(this.mapExtra, 6);
        }
        // uPKType sits at tag 7 between the two maps, so it is written after mapExtra even though
        // it is a plain number.
        outputStream.write(this.uPKType, 7);
        if (this.mapByteExt != null) {
            outputStream.write(this.mapByteExt, 8);
        }
    }
}
