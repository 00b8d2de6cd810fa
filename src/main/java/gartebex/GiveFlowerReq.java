/*
 * Request struct with five fields in tag order: ugcid (0), num (1), uid (2), song_name (3) and
 * iSceneId (4). The constructors take a growing prefix of these fields in that order, and any
 * field left out keeps its default of "" or 0. Decoding requires tags 0 to 3 and treats iSceneId
 * as optional, so a stream that ends at tag 3 still decodes. writeTo always emits all five tags.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiveFlowerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iSceneId;
    public long num;
    public String song_name;
    public String ugcid;
    public long uid;

    /**
     * With no arguments, both strings start as "" rather than null, so the struct can be written
     * without ever being filled in.
     */
    public GiveFlowerReq() {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
    }

    public GiveFlowerReq(String ugcid) {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
        this.ugcid = ugcid;
    }

    public GiveFlowerReq(String ugcid, long num) {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
        this.ugcid = ugcid;
        this.num = num;
    }

    public GiveFlowerReq(String ugcid, long num, long uid) {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
        this.ugcid = ugcid;
        this.num = num;
        this.uid = uid;
    }

    public GiveFlowerReq(String ugcid, long num, long uid, String song_name) {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
        this.ugcid = ugcid;
        this.num = num;
        this.uid = uid;
        this.song_name = song_name;
    }

    /**
     * The defaults set first are all overwritten here. Null strings passed in are stored as given.
     */
    public GiveFlowerReq(String ugcid, long num, long uid, String song_name, int iSceneId) {
        this.ugcid = "";
        this.num = 0;
        this.uid = 0;
        this.song_name = "";
        this.iSceneId = 0;
        this.ugcid = ugcid;
        this.num = num;
        this.uid = uid;
        this.song_name = song_name;
        this.iSceneId = iSceneId;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.ugcid = jce.readString(0, true);
        // num and uid are both required longs read at tags 1 and 2. Swapping the tags on either
        // side would silently exchange the two values.
        this.num = jce.read(this.num, 1, true);
        this.uid = jce.read(this.uid, 2, true);
        this.song_name = jce.readString(3, true);
        // Optional: when tag 4 is absent, iSceneId keeps its prior value, 0 after any constructor
        // that did not set it.
        this.iSceneId = jce.read(this.iSceneId, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.ugcid, 0);
        jce.write(this.num, 1);
        jce.write(this.uid, 2);
        jce.write(this.song_name, 3);
        // Written even when it is 0, although the reading side accepts its absence.
        jce.write(this.iSceneId, 4);
    }
}
