/*
 * Entry struct for the rank lists in GetFiveRankRsp and GetRankRsp. Both classes hold a blank
 * instance of it as the element prototype, so the no-arg constructor must stay. uid, nick and num
 * are required at tags 0 to 2, while lTimestamp and mapAuth are optional at tags 3 and 4. mapAuth
 * starts as null unless a constructor sets it. writeTo omits tag 4 in that case, which the
 * optional read accepts.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RankListItem extends JceStruct {
    /**
     * One entry, 0 mapped to "", that tells the reader the key and value types (Integer to String)
     * when it decodes tag 4. It is shared and is not real data.
     */
    public static Map<Integer, String> cache_mapAuth;
    private static final long serialVersionUID = 0;
    public long lTimestamp;
    public Map<Integer, String> mapAuth;
    public String nick;
    public long num;
    public long uid;

    static {
        cache_mapAuth = new HashMap();
        cache_mapAuth.put(0, "");
    }

    public RankListItem() {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
    }

    public RankListItem(long uid) {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
        this.uid = uid;
    }

    public RankListItem(long uid, String nick) {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
        this.uid = uid;
        this.nick = nick;
    }

    public RankListItem(long uid, String nick, long num) {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
        this.uid = uid;
        this.nick = nick;
        this.num = num;
    }

    public RankListItem(long uid, String nick, long num, long lTimestamp) {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
        this.uid = uid;
        this.nick = nick;
        this.num = num;
        this.lTimestamp = lTimestamp;
    }

    /**
     * All fields are set to defaults first. Only this full constructor can set mapAuth; the
     * shorter ones leave it null.
     */
    public RankListItem(long uid, String nick, long num, long lTimestamp, Map<Integer, String> mapAuth) {
        this.uid = 0;
        this.nick = "";
        this.num = 0;
        this.lTimestamp = 0;
        this.mapAuth = null;
        this.uid = uid;
        this.nick = nick;
        this.num = num;
        this.lTimestamp = lTimestamp;
        this.mapAuth = mapAuth;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        // Tags 0 to 2 are required, so an entry missing uid, nick or num fails the whole enclosing
        // decode.
        this.uid = jce.read(this.uid, 0, true);
        this.nick = jce.readString(1, true);
        this.num = jce.read(this.num, 2, true);
        // Optional: if tag 3 is missing, lTimestamp keeps its value from before the read.
        this.lTimestamp = jce.read(this.lTimestamp, 3, false);
        // The unchecked cast relies on cache_mapAuth having Integer keys and String values.
        this.mapAuth = (Map) jce.read(cache_mapAuth, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.uid, 0);
        jce.write(this.nick, 1);
        jce.write(this.num, 2);
        jce.write(this.lTimestamp, 3);
        // A null map is skipped rather than written, so tag 4 is simply absent from the stream.
        if (this.mapAuth != null) {
            jce.write(this.mapAuth, 4);
        }
    }
}
