/*
 * Bundles an album's WebappSoloAlbumInfo with four long counters and maps them to JCE tags 0 to 4.
 * The nested album info is the only field that can be null: it starts null, writeTo skips it when
 * null, and readFrom obtains it through the shared static prototype cache_stWebappSoloAlbumInfo.
 * The counters are passed on every write, so a zero count still goes out under its tag.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import obmelin.WebappSoloAlbumInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 专辑信息
 */
public class AlbumInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One static instance is passed for tag 0 by every AlbumInfo's readFrom, so any change to it
     * is seen by all later reads.
     */
    public static WebappSoloAlbumInfo cache_stWebappSoloAlbumInfo = new WebappSoloAlbumInfo();
    public WebappSoloAlbumInfo stWebappSoloAlbumInfo = null;//专辑信息
    public long uListenNum = 0;    //播放量
    public long uCommentNum = 0;    //评论量
    public long uForward = 0;//转发量
    public long uAlbumTotalNum = 0;//该专辑所有歌曲的量

    public AlbumInfo() {
    }

    public AlbumInfo(WebappSoloAlbumInfo webappSoloAlbumInfo) {
        this.stWebappSoloAlbumInfo = webappSoloAlbumInfo;
    }

    /**
     * Each longer constructor sets one more counter in tag order; counters not given stay 0.
     */
    public AlbumInfo(WebappSoloAlbumInfo webappSoloAlbumInfo, long listenNum) {
        this.stWebappSoloAlbumInfo = webappSoloAlbumInfo;
        this.uListenNum = listenNum;
    }

    public AlbumInfo(WebappSoloAlbumInfo webappSoloAlbumInfo, long listenNum, long commentNum) {
        this.stWebappSoloAlbumInfo = webappSoloAlbumInfo;
        this.uListenNum = listenNum;
        this.uCommentNum = commentNum;
    }

    public AlbumInfo(WebappSoloAlbumInfo webappSoloAlbumInfo, long listenNum, long commentNum, long forward) {
        this.stWebappSoloAlbumInfo = webappSoloAlbumInfo;
        this.uListenNum = listenNum;
        this.uCommentNum = commentNum;
        this.uForward = forward;
    }

    public AlbumInfo(WebappSoloAlbumInfo webappSoloAlbumInfo, long listenNum, long commentNum, long forward, long albumTotalNum) {
        this.stWebappSoloAlbumInfo = webappSoloAlbumInfo;
        this.uListenNum = listenNum;
        this.uCommentNum = commentNum;
        this.uForward = forward;
        this.uAlbumTotalNum = albumTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The nested struct's read passes the static prototype and casts the result, while each
        // counter's read passes that counter's current value with its tag.
        this.stWebappSoloAlbumInfo = (WebappSoloAlbumInfo) jceInputStream.g(cache_stWebappSoloAlbumInfo, 0, false);
        this.uListenNum = jceInputStream.f(this.uListenNum, 1, false);
        this.uCommentNum = jceInputStream.f(this.uCommentNum, 2, false);
        this.uForward = jceInputStream.f(this.uForward, 3, false);
        this.uAlbumTotalNum = jceInputStream.f(this.uAlbumTotalNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the nested struct is null-checked; the primitive counters at tags 1 to 4 are passed
        // on every call.
        WebappSoloAlbumInfo reduAlbumInfo = this.stWebappSoloAlbumInfo;
        if (reduAlbumInfo != null) {
            jceOutputStream.k(reduAlbumInfo, 0);
        }
        jceOutputStream.j(this.uListenNum, 1);
        jceOutputStream.j(this.uCommentNum, 2);
        jceOutputStream.j(this.uForward, 3);
        jceOutputStream.j(this.uAlbumTotalNum, 4);
    }
}
