/*
 * Holds one background-music response as a JCE struct of four int fields, a picture URL string and
 * a list of BackMusicInfo entries, each bound to a fixed tag from 0 to 5. Constructors fill a
 * leading run of fields and default the rest. writeTo emits the fields in tag order, and readFrom
 * assigns them back from the same tags, handing the static cache_playlist to the tag-5 read.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetBackMusicRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int curtime;
    public int issmarter;
    //系统时间
    public int systemtime;
    //歌单数量
    public int xmusicnum;
    public String picurl;
    //歌单列表
    public ArrayList<BackMusicInfo> playlist;

    /**
     * Every constructor starts from the same defaults: ints 0, picurl the empty string and
     * playlist null. Each longer overload takes one more field in declaration order, so new
     * GetBackMusicRsp(5, 1) gives curtime 5, issmarter 1, systemtime 0 and xmusicnum 0.
     */
    public GetBackMusicRsp() {
        curtime = 0;
        issmarter = 0;
        systemtime = 0;
        xmusicnum = 0;
        picurl = "";
        playlist = null;

    }

    public GetBackMusicRsp(int curtime) {
        this.curtime = curtime;
        this.issmarter = 0;
        this.systemtime = 0;
        this.xmusicnum = 0;
        this.picurl = "";
        this.playlist = null;
    }

    public GetBackMusicRsp(int curtime,
                           int issmarter) {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = 0;
        this.xmusicnum = 0;
        this.picurl = "";
        this.playlist = null;
    }

    public GetBackMusicRsp(int curtime,
                           int issmarter,
                           int systemtime) {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = 0;
        this.picurl = "";
        this.playlist = null;
    }

    public GetBackMusicRsp(int curtime,
                           int issmarter,
                           int systemtime,
                           int xmusicnum) {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
        this.picurl = "";
        this.playlist = null;
    }

    public GetBackMusicRsp(int curtime,
                           int issmarter,
                           int systemtime,
                           int xmusicnum,
                           String picurl) {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
        this.picurl = picurl;
        this.playlist = null;
    }

    /**
     * The list is stored by reference, so it stays shared with the caller. xmusicnum is kept as
     * passed, and nothing here keeps it equal to playlist.size().
     */
    public GetBackMusicRsp(int curtime,
                           int issmarter,
                           int systemtime,
                           int xmusicnum,
                           String picurl,
                           ArrayList<BackMusicInfo> playlist) {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
        this.picurl = picurl;
        this.playlist = playlist;
    }

    /**
     * Each field is read from the same tag that writeTo uses for it, so the two methods must
     * change together. All six reads pass false as their last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.curtime = jceInputStream.e(this.curtime, 0, false);
        this.issmarter = jceInputStream.e(this.issmarter, 1, false);
        this.systemtime = jceInputStream.e(this.systemtime, 2, false);
        this.xmusicnum = jceInputStream.e(this.xmusicnum, 3, false);
        this.picurl = jceInputStream.y(4, false);
        this.playlist = (ArrayList<BackMusicInfo>) jceInputStream.h(cache_playlist, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.curtime, 0);
        jceOutputStream.i(this.issmarter, 1);
        jceOutputStream.i(this.systemtime, 2);
        jceOutputStream.i(this.xmusicnum, 3);
        // Tags 0 to 3 are always written, and picurl and playlist are skipped when null. A default
        // instance still writes tag 4, because picurl is the empty string rather than null, and
        // leaves out tag 5.
        if (null != this.picurl) {
            jceOutputStream.m(this.picurl, 4);
        }
        if (null != this.playlist) {
            jceOutputStream.n(this.playlist, 5);
        }

    }

    /**
     * This is a sample list holding one default BackMusicInfo, passed to the tag-5 read. It is
     * public and static, so a change to its contents reaches every later readFrom.
     */
    public static ArrayList<BackMusicInfo> cache_playlist = new ArrayList<>();

    static {
        // 初始化
        BackMusicInfo tmp = new BackMusicInfo();
        cache_playlist.add(tmp);
    }
}
