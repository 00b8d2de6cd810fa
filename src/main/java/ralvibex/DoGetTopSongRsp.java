/*
 * Holds one response record of song-related strings, counters and two nested structs, and converts
 * it to and from the JCE tagged binary format. readFrom and writeTo share a fixed mapping of
 * fields to tags 0 through 8, so changing a tag or a type on one side means changing it on the
 * other side and on any peer that decodes the same message. The telescoping constructors fill the
 * leading fields from their arguments and give each trailing field the no-argument default, so the
 * object is fully initialized whichever constructor is used.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoGetTopSongRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * Template passed to the stream when tag 7 is decoded, telling it which struct class to build;
     * being static, one object is shared by every instance and every call to readFrom.
     */
    public static SongInfo cache_stSonginfo = new SongInfo();
    /**
     * Same role as the template above, for the nested struct at tag 8.
     */
    public static ShowUgcInfo cache_stShowUgcInfo = new ShowUgcInfo();
    public String strSongname;
    public String strSingerName;
    public String strSupportName;
    public int supportNum;
    public int iSupportCoinNum;
    public int iSupportFlowerNum;
    public int type;
    public SongInfo stSonginfo;
    public ShowUgcInfo stShowUgcInfo;
    /**
     * Strings start empty rather than null, so writeTo still emits tags 0-2. Both nested structs
     * start null, so tags 7 and 8 are left out until a caller sets them.
     */
    public DoGetTopSongRsp()
    {
        this.strSongname = "";
        this.strSingerName = "";
        this.strSupportName = "";
        this.supportNum = 0;
        this.iSupportCoinNum = 0;
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
    }

    /**
     * Each overload from here takes one more leading field, in tag order, and defaults the rest
     * exactly as the no-argument constructor does. A null string argument is stored as given and
     * makes writeTo omit that tag.
     */
    public DoGetTopSongRsp (String strSongname) {
        this.strSingerName = "";
        this.strSupportName = "";
        this.supportNum = 0;
        this.iSupportCoinNum = 0;
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName) {
        this.strSupportName = "";
        this.supportNum = 0;
        this.iSupportCoinNum = 0;
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName) {
        this.supportNum = 0;
        this.iSupportCoinNum = 0;
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum) {
        this.iSupportCoinNum = 0;
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum) {
        this.iSupportFlowerNum = 0;
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum) {
        this.type = 0;
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type) {
        this.stSonginfo = null;
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.type = type;
    }

    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type, SongInfo stSonginfo) {
        this.stShowUgcInfo = null;
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.type = type;
        this.stSonginfo = stSonginfo;
    }

    /**
     * Sets every field; for example, passing null for stShowUgcInfo yields a record whose encoding
     * stops at tag 7.
     */
    public DoGetTopSongRsp (String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type, SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.type = type;
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
    }

    /**
     * Reads tags in ascending order, with every field optional. Integer reads pass the current
     * field as the fallback, so a message lacking tag 5 leaves iSupportFlowerNum at whatever it
     * held before, 0 after construction. Reusing an object for a second decode therefore keeps
     * stale values for any absent integer tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSongname = jceInputStream.readString(0, false);
        this.strSingerName = jceInputStream.readString(1, false);
        this.strSupportName = jceInputStream.readString(2, false);
        this.supportNum = jceInputStream.read(this.supportNum, 3, false);
        this.iSupportCoinNum = jceInputStream.read(this.iSupportCoinNum, 4, false);
        this.iSupportFlowerNum = jceInputStream.read(this.iSupportFlowerNum, 5, false);
        this.type = jceInputStream.read(this.type, 6, false);
        // The stream builds the struct after the cache template's class, hence the cast back to
        // SongInfo; tag 8 below works the same way with its own template.
        this.stSonginfo = (SongInfo) jceInputStream.read(cache_stSonginfo, 7, false);
        this.stShowUgcInfo = (ShowUgcInfo) jceInputStream.read(cache_stShowUgcInfo, 8, false);
    }

    /**
     * Writes tags in the same ascending order that readFrom expects. The four ints are written
     * every time, even when 0, while null strings and null nested structs are skipped, so a reader
     * sees those tags as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strSongname != null) {
            jceOutputStream.write(this.strSongname, 0);
        }
        if (this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 1);
        }
        if (this.strSupportName != null) {
            jceOutputStream.write(this.strSupportName, 2);
        }
        jceOutputStream.write(this.supportNum, 3);
        jceOutputStream.write(this.iSupportCoinNum, 4);
        jceOutputStream.write(this.iSupportFlowerNum, 5);
        jceOutputStream.write(this.type, 6);
        if (this.stSonginfo != null) {
            // The cast to JceStruct selects the stream's struct overload, which encodes the nested
            // object through its own writeTo.
            jceOutputStream.write((JceStruct) this.stSonginfo, 7);
        }
        if (this.stShowUgcInfo != null) {
            jceOutputStream.write((JceStruct) this.stShowUgcInfo, 8);
        }
    }
}
