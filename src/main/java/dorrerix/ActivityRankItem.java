/*
 * Holds one entry of an activity ranking as ten fields and converts it to and from the JCE tagged
 * binary format. writeTo emits each field under a fixed tag from 0 to 9, and readFrom pulls the
 * same tags back in the same order, so both methods must keep identical tag numbers and types for
 * encoded data to round-trip. The static cache_mapAuth is shared by all instances and gives the
 * reader a sample entry to decode the map at tag 5.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActivityRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype handed to the JCE reader for tag 5, so one template serves every readFrom
     * call instead of being built per read.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public long uid = 0L;
    public String nickname = "";
    public String ugc_id = "";
    public float score = 0.f;
    public long head_uptime = 0L;
    public Map<Integer, String> mapAuth = null;
    public String song_mid = "";
    public long ugc_mask = 0L;
    public String vid = "";
    public String albumid = "";

    static {
        // A single dummy pair of 0 and an empty string is enough, because the decoder takes the
        // key and value types from the sample entry, not its values.
        Integer key = 0;
        cache_mapAuth.put(key, "");
    }

    public ActivityRankItem() {
    }

    /**
     * Each overload assigns one more field than the previous, in declaration order; any field not
     * passed keeps its initializer, so strings start empty, numbers start at zero and mapAuth
     * starts null.
     */
    public ActivityRankItem(long uid) {
        this.uid = uid;
    }

    public ActivityRankItem(long uid, String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth, String song_mid) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
        this.song_mid = song_mid;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth, String song_mid, long ugc_mask) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
        this.song_mid = song_mid;
        this.ugc_mask = ugc_mask;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth, String song_mid, long ugc_mask, String vid) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
        this.song_mid = song_mid;
        this.ugc_mask = ugc_mask;
        this.vid = vid;
    }

    public ActivityRankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth, String song_mid, long ugc_mask, String vid, String albumid) {
        this.uid = uid;
        this.nickname = nickname;
        this.ugc_id = ugc_id;
        this.score = score;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
        this.song_mid = song_mid;
        this.ugc_mask = ugc_mask;
        this.vid = vid;
        this.albumid = albumid;
    }

    /**
     * Strings and the map are written only when non-null, so a null field leaves its tag out of
     * the output rather than reaching the stream; primitives at tags 0, 3, 4 and 7 are written in
     * every encoding.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.nickname) {
            _os.write(this.nickname, 1);
        }
        if (null != this.ugc_id) {
            _os.write(this.ugc_id, 2);
        }
        _os.write(this.score, 3);
        _os.write(this.head_uptime, 4);
        if (null != this.mapAuth) {
            _os.write(this.mapAuth, 5);
        }
        if (null != this.song_mid) {
            _os.write(this.song_mid, 6);
        }
        _os.write(this.ugc_mask, 7);
        if (null != this.vid) {
            _os.write(this.vid, 8);
        }
        if (null != this.albumid) {
            _os.write(this.albumid, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read with isRequire false, so a missing tag does not throw; for primitives
        // the current field value is passed as the default and is kept when the tag is absent.
        this.uid = _is.read(this.uid, 0, false);
        this.nickname = _is.readString(1, false);
        this.ugc_id = _is.readString(2, false);
        this.score = _is.read(this.score, 3, false);
        this.head_uptime = _is.read(this.head_uptime, 4, false);
        // The reader returns Object, so the result is cast unchecked to the Integer-to-String map
        // type implied by cache_mapAuth.
        this.mapAuth = (Map<Integer, String>) _is.read(cache_mapAuth, 5, false);
        this.song_mid = _is.readString(6, false);
        this.ugc_mask = _is.read(this.ugc_mask, 7, false);
        this.vid = _is.readString(8, false);
        this.albumid = _is.readString(9, false);
    }

}
