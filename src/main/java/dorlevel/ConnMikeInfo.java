/*
 * Describes one ConnMike record as JCE tags 0 to 5: an id string, lConnMikeBeginTs and
 * lConnMikeEndTs longs, a list of ConnMikeUserInfo entries, a status int and a String-to-String
 * extension map. Decoding relies on static templates for the list and the map. Encoding writes the
 * instance fields and skips the id, list and map when they are null. Each ConnMikeUserInfo in turn
 * holds a list of ConnMikeStreamInfo, so one encode or decode walks three struct levels.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ConnMikeInfo extends JceStruct {
    public static ArrayList<ConnMikeUserInfo> cache_vecConnMikeUserInfo = new ArrayList<>();
    public static int cache_emConnMikeStatus = 0;
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public long lConnMikeBeginTs = 0;
    public long lConnMikeEndTs = 0;
    public String strConnMikeID = "";
    public int emConnMikeStatus = 0;
    public ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo = null;
    public Map<String, String> mapExt = null;

    static {
        // The list template holds one empty ConnMikeUserInfo and the map template one
        // String-to-String pair. The reader uses them for their types, and they are shared by
        // every instance.
        ConnMikeUserInfo info = new ConnMikeUserInfo();
        cache_vecConnMikeUserInfo.add(info);
        cache_mapExt.put("", "");
    }

    public ConnMikeInfo() {
    }

    /**
     * Parameters follow tag order with the id first, not the field declaration order, so
     * positional calls must pass the string id before the two longs.
     */
    public ConnMikeInfo(String strConnMikeID, long lConnMikeBeginTs, long lConnMikeEndTs, ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo, int emConnMikeStatus, Map<String, String> mapExt) {
        this.strConnMikeID = strConnMikeID;
        this.lConnMikeBeginTs = lConnMikeBeginTs;
        this.lConnMikeEndTs = lConnMikeEndTs;
        this.vecConnMikeUserInfo = vecConnMikeUserInfo;
        this.emConnMikeStatus = emConnMikeStatus;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.readString(0, false);
        this.lConnMikeBeginTs = jceInputStream.read(this.lConnMikeBeginTs, 1, false);
        this.lConnMikeEndTs = jceInputStream.read(this.lConnMikeEndTs, 2, false);
        // The raw cast accepts whatever list the reader builds from the template, whose element
        // type then decides the decoded entries.
        this.vecConnMikeUserInfo = (ArrayList)jceInputStream.read(cache_vecConnMikeUserInfo, 3, false);
        this.emConnMikeStatus = jceInputStream.read(this.emConnMikeStatus, 4, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strConnMikeID != null) {
            jceOutputStream.write(this.strConnMikeID, 0);
        }

        jceOutputStream.write(this.lConnMikeBeginTs, 1);
        jceOutputStream.write(this.lConnMikeEndTs, 2);
        if (this.vecConnMikeUserInfo != null) {
            jceOutputStream.write(this.vecConnMikeUserInfo, 3);
        }

        // The status is always written, so a status of 0 is still sent as tag 4 between the list
        // and the map.
        jceOutputStream.write(this.emConnMikeStatus, 4);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 5);
        }

    }
}
