/*
 * Holds one six-field row linking a user id and a second id named for a star user to a UGC id
 * string and a song id string, plus an update time. It is encoded to and from the JCE tagged
 * binary format as a JceStruct. writeTo and readFrom share tags 0 to 5 in declaration order, so
 * the two methods must change together. The constructors fill leading fields and default the rest
 * to zero or the empty string.
 */
package brirenor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DbChorusWithStarUgc extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uId;
    public long uUid;
    public long uStarUid;
    public String strUgcId;
    public String strSongMid;
    public long uUtime;

    /**
     * Defaults make both string fields non-null, so a fresh instance writes all six tags.
     */
    public DbChorusWithStarUgc() {
        this.uId = 0L;
        this.uUid = 0L;
        this.uStarUid = 0L;
        this.strUgcId = "";
        this.strSongMid = "";
        this.uUtime = 0L;
    }

    /**
     * Each partial constructor sets its arguments and resets the remaining fields to the no-arg
     * defaults. Null strings passed in are stored unchanged.
     */
    public DbChorusWithStarUgc(final long uId) {
        this.uUid = 0L;
        this.uStarUid = 0L;
        this.strUgcId = "";
        this.strSongMid = "";
        this.uUtime = 0L;
        this.uId = uId;
    }

    public DbChorusWithStarUgc(final long uId, final long uUid) {
        this.uStarUid = 0L;
        this.strUgcId = "";
        this.strSongMid = "";
        this.uUtime = 0L;
        this.uId = uId;
        this.uUid = uUid;
    }

    public DbChorusWithStarUgc(final long uId, final long uUid, final long uStarUid) {
        this.strUgcId = "";
        this.strSongMid = "";
        this.uUtime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uStarUid = uStarUid;
    }

    public DbChorusWithStarUgc(final long uId, final long uUid, final long uStarUid, final String strUgcId) {
        this.strSongMid = "";
        this.uUtime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uStarUid = uStarUid;
        this.strUgcId = strUgcId;
    }

    public DbChorusWithStarUgc(final long uId, final long uUid, final long uStarUid, final String strUgcId, final String strSongMid) {
        this.uUtime = 0L;
        this.uId = uId;
        this.uUid = uUid;
        this.uStarUid = uStarUid;
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
    }

    public DbChorusWithStarUgc(final long uId, final long uUid, final long uStarUid, final String strUgcId, final String strSongMid, final long uUtime) {
        this.uId = uId;
        this.uUid = uUid;
        this.uStarUid = uStarUid;
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.uUtime = uUtime;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.uStarUid = jceInputStream.read(this.uStarUid, 2, false);
        this.strUgcId = jceInputStream.readString(3, false);
        this.strSongMid = jceInputStream.readString(4, false);
        this.uUtime = jceInputStream.read(this.uUtime, 5, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.uStarUid, 2);
        // Each string tag is written only when its field is non-null, so a null strUgcId or
        // strSongMid simply drops tag 3 or tag 4.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 3);
        }
        if (this.strSongMid != null) {
            jceOutputStream.write(this.strSongMid, 4);
        }
        jceOutputStream.write(this.uUtime, 5);
    }
}
