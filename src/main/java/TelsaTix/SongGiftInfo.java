/*
 * Holds one song's gift data as a JceStruct: the song, a ShowUgcInfo, a list of supporting users,
 * coin, flower and supporter counts, a singer name, and int type and playstate fields. writeTo
 * hands each field to the output stream under a fixed tag from 0 to 8, and readFrom reads the same
 * tags back in the same order. The static cache_ objects are created once when the class loads and
 * are passed to every readFrom call for the struct and list tags, so all instances share them.
 * Each constructor fills a leading run of fields and leaves the rest at their defaults.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;
import talneto.UserInfo;
import ralvibex.ShowUgcInfo;

public class SongGiftInfo
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These objects are passed to readFrom for tags 0 and 1. One of each exists per class, not per
     * instance, so changing them affects every later read.
     */
    public static SongInfo cache_stSonginfo = new SongInfo();
    public static ShowUgcInfo cache_stShowUgcInfo = new ShowUgcInfo();

    /**
     * The reference fields start null and are left out of writeTo while null. strSingerName starts
     * empty, so it is still written. The int fields start at 0 and are written every time.
     */
    public SongInfo stSonginfo = null;
    public ShowUgcInfo stShowUgcInfo = null;
    public ArrayList<UserInfo> vctUserSupport = null;
    public int iSupportCoinNum = 0;
    public int type = 0;
    public String strSingerName = "";
    public int iSupporterNum = 0;
    public int iSupportFlowerNum = 0;
    public int playstate = 0;


    /**
     * After the static block runs, this list holds exactly one UserInfo. readFrom passes it in for
     * tag 2.
     */
    public static ArrayList<UserInfo> cache_vctUserSupport = new ArrayList<>();

    public SongGiftInfo() {
    }

    /**
     * Each constructor sets a prefix of the fields in declaration order. For example,
     * SongGiftInfo(song, ugc) leaves vctUserSupport null, the counts at 0 and strSingerName empty.
     */
    public SongGiftInfo(SongInfo stSonginfo) {
        this.stSonginfo = stSonginfo;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
        this.type = type;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type, String strSingerName) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
        this.type = type;
        this.strSingerName = strSingerName;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type, String strSingerName, int iSupporterNum) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
        this.type = type;
        this.strSingerName = strSingerName;
        this.iSupporterNum = iSupporterNum;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type, String strSingerName, int iSupporterNum, int iSupportFlowerNum) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
        this.type = type;
        this.strSingerName = strSingerName;
        this.iSupporterNum = iSupporterNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
    }

    public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type, String strSingerName, int iSupporterNum, int iSupportFlowerNum, int playstate) {
        this.stSonginfo = stSonginfo;
        this.stShowUgcInfo = stShowUgcInfo;
        this.vctUserSupport = vctUserSupport;
        this.iSupportCoinNum = iSupportCoinNum;
        this.type = type;
        this.strSingerName = strSingerName;
        this.iSupporterNum = iSupporterNum;
        this.iSupportFlowerNum = iSupportFlowerNum;
        this.playstate = playstate;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each tag number here must match the one readFrom uses for the same field, or a round
        // trip puts values in the wrong fields. The tags run 0 to 8 in declaration order, and a
        // null reference field is skipped rather than written.
        if (null != this.stSonginfo) {
            jceOutputStream.k(this.stSonginfo, 0);
        }
        if (null != this.stShowUgcInfo) {
            jceOutputStream.k(this.stShowUgcInfo, 1);
        }
        if (null != this.vctUserSupport) {
            jceOutputStream.n(this.vctUserSupport, 2);
        }
        // The int fields have no null check, so a zero count is still written under its tag.
        jceOutputStream.i(this.iSupportCoinNum, 3);
        jceOutputStream.i(this.type, 4);
        if (null != this.strSingerName) {
            jceOutputStream.m(this.strSingerName, 5);
        }
        jceOutputStream.i(this.iSupporterNum, 6);
        jceOutputStream.i(this.iSupportFlowerNum, 7);
        jceOutputStream.i(this.playstate, 8);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read's result is assigned straight to its field, so values set by a constructor are
        // replaced. Every read passes false as its last argument.
        this.stSonginfo = ((SongInfo) jceInputStream.g(cache_stSonginfo, 0, false));
        this.stShowUgcInfo = ((ShowUgcInfo) jceInputStream.g(cache_stShowUgcInfo, 1, false));
        this.vctUserSupport = ((ArrayList) jceInputStream.h(cache_vctUserSupport, 2, false));
        // For the int fields, the current value is passed in along with the tag, and the returned
        // value replaces it.
        this.iSupportCoinNum = jceInputStream.e(this.iSupportCoinNum, 3, false);
        this.type = jceInputStream.e(this.type, 4, false);
        // Unlike the int reads, the string read takes only the tag and the flag, so the old
        // strSingerName is not handed in.
        this.strSingerName = jceInputStream.y(5, false);
        this.iSupporterNum = jceInputStream.e(this.iSupporterNum, 6, false);
        this.iSupportFlowerNum = jceInputStream.e(this.iSupportFlowerNum, 7, false);
        this.playstate = jceInputStream.e(this.playstate, 8, false);
    }

    static {
        // This runs once at class load, before any readFrom call, so cache_vctUserSupport holds a
        // single default UserInfo whenever tag 2 is read.
        UserInfo localUserInfo = new UserInfo();
        cache_vctUserSupport.add(localUserInfo);
    }
}
