/*
 * Carries a top-song response as a JCE struct: three strings, four ints and two nested structs,
 * each bound to a fixed tag from 0 to 8. Constructors fill a leading run of the fields in tag
 * order and leave the rest at their initial values. readFrom decodes the tags in ascending order,
 * and writeTo emits them in the same order. The two methods must agree on every tag number for a
 * round trip to work. The static cache instances serve only as templates for decoding the nested
 * structs.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import ralvibex.ShowUgcInfo;

public class SvrGetTopSongRsp extends JceStruct {
    /**
     * Shared by every instance and passed to readStruct as the template for tag 7, so the reader
     * knows which struct type to build; reassigning it changes how every later read decodes that
     * tag.
     */
    public static SongInfo cache_stSonginfo = new SongInfo();
    /**
     * Same role as cache_stSonginfo, for tag 8.
     */
    public static ShowUgcInfo cache_stShowUgcInfo = new ShowUgcInfo();
    private static final long serialVersionUID = 0L;
    public String strSongname = "";
    public String strSingerName = "";
    public String strSupportName = "";
    public int supportNum = 0;
    public int iSupportCoinNum = 0;
    public int iSupportFlowerNum = 0;
    public int type = 0;
    /**
     * Starts null, unlike the string fields, so writeTo leaves tag 7 out unless a value is
     * assigned or read.
     */
    public SongInfo stSonginfo = null;
    public ShowUgcInfo stShowUgcInfo = null;

    public SvrGetTopSongRsp() {
    }

    /**
     * Each longer constructor adds one more field in tag order; for example new
     * SvrGetTopSongRsp("a", "b") sets tags 0 and 1 and leaves strSupportName "", the four counts 0
     * and both structs null.
     */
    public SvrGetTopSongRsp(String strSongname) {
        this.strSongname = strSongname;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.type = type;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type, SongInfo stSonginfo) {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportName = strSupportName;
        this.supportNum = supportNum;
        this.iSupportCoinNum = iSupportCoinNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.type = type;
        this.stSonginfo = stSonginfo;
    }

    public SvrGetTopSongRsp(String strSongname, String strSingerName, String strSupportName, int supportNum, int iSupportCoinNum, int iSupportFlowerNum, int type, SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo) {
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

    @Override
    public void readFrom(JceInputStream reader) {
        // Strings get no fallback argument, so for a missing tag the "" initializer is replaced by
        // whatever readString returns rather than kept.
        this.strSongname = reader.readString(0, false);
        this.strSingerName = reader.readString(1, false);
        this.strSupportName = reader.readString(2, false);
        // The current value is passed as the fallback, so an int tag absent from the stream leaves
        // the field unchanged; on a fresh object that value is 0.
        this.supportNum = reader.readInt(this.supportNum, 3, false);
        this.iSupportCoinNum = reader.readInt(this.iSupportCoinNum, 4, false);
        this.iSupportFlowerNum = reader.readInt(this.iSupportFlowerNum, 5, false);
        this.type = reader.readInt(this.type, 6, false);
        this.stSonginfo = (SongInfo) reader.readStruct(cache_stSonginfo, 7, false);
        this.stShowUgcInfo = (ShowUgcInfo) reader.readStruct(cache_stShowUgcInfo, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        // Null strings and structs are skipped, so their tags are simply absent from the output;
        // the four ints are always written, even when 0.
        String strSongname = this.strSongname;
        if (strSongname != null) {
            writer.writeString(strSongname, 0);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            writer.writeString(strSingerName, 1);
        }
        String strSupportName = this.strSupportName;
        if (strSupportName != null) {
            writer.writeString(strSupportName, 2);
        }
        writer.writeInt(this.supportNum, 3);
        writer.writeInt(this.iSupportCoinNum, 4);
        writer.writeInt(this.iSupportFlowerNum, 5);
        writer.writeInt(this.type, 6);
        SongInfo songInfo = this.stSonginfo;
        if (songInfo != null) {
            writer.writeStruct(songInfo, 7);
        }
        ShowUgcInfo showUgcInfo = this.stShowUgcInfo;
        if (showUgcInfo != null) {
            writer.writeStruct(showUgcInfo, 8);
        }
    }
}
