/*
 * Describes one related ugc or comment entry: timestamps, ids, the replied-to uid, a status bit
 * field, a video id, a new comment count and text. readFrom and writeTo map each field to a fixed
 * JCE tag from 0 to 11, with tag 2 unused. Both methods must keep the same field-to-tag pairing so
 * that both ends decode the same values. Entries travel inside the list held by GetRelateUgcRsp.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//关联ugc
public class RelateUgc extends JceStruct {
    private static final long serialVersionUID = 0;
    //最后一条的插入时间
    public long uLastCommentTs = 0;
    //关联ugc 的ksongmid
    public String strPriviNixMid = "";
    //被回复用户的uid
    public long replyUid = 0;
    //ugc id
    public String strUgcId = "";
    //评论id
    public String strCommentId = "";
    //评论or ugc的状态位
    public long flag = 0;
    //评论视频vid
    public String strCommentVid = "";
    //ugc 的歌曲ksongmid
    public String strUgcPriviNixMid = "";
    //新增评论数
    public int iNewCommentCnt = 0;
    //最近评论摘要
    public String strContent = "";
    //歌名
    public String strUgcPriviNixName = "";

    /**
     * The no-argument form leaves every number at 0 and every string empty, and GetRelateUgcRsp
     * builds its list template this way.
     */
    public RelateUgc() {
    }

    /**
     * Each longer constructor sets one more field in tag order and leaves the rest at their
     * defaults. For example, new RelateUgc(5, "m", 7) sets uLastCommentTs to 5, strPriviNixMid to
     * "m" and replyUid to 7, while strUgcId stays empty and flag stays 0.
     */
    public RelateUgc(long uLastCommentTs) {
        this.uLastCommentTs = uLastCommentTs;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag, String strCommentVid) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
        this.strCommentVid = strCommentVid;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag, String strCommentVid, String strUgcPriviNixMid) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
        this.strCommentVid = strCommentVid;
        this.strUgcPriviNixMid = strUgcPriviNixMid;
    }

    /**
     * iNewCommentCnt is an int, so counts above Integer.MAX_VALUE cannot be held here.
     */
    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag, String strCommentVid, String strUgcPriviNixMid, int iNewCommentCnt) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
        this.strCommentVid = strCommentVid;
        this.strUgcPriviNixMid = strUgcPriviNixMid;
        this.iNewCommentCnt = iNewCommentCnt;
    }

    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag, String strCommentVid, String strUgcPriviNixMid, int iNewCommentCnt, String strContent) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
        this.strCommentVid = strCommentVid;
        this.strUgcPriviNixMid = strUgcPriviNixMid;
        this.iNewCommentCnt = iNewCommentCnt;
        this.strContent = strContent;
    }

    /**
     * Only the full form sets strUgcPriviNixName, and every shorter call leaves it empty.
     */
    public RelateUgc(long uLastCommentTs, String strPriviNixMid, long replyUid, String strUgcId, String strCommentId, long flag, String strCommentVid, String strUgcPriviNixMid, int iNewCommentCnt, String strContent, String strUgcPriviNixName) {
        this.uLastCommentTs = uLastCommentTs;
        this.strPriviNixMid = strPriviNixMid;
        this.replyUid = replyUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
        this.flag = flag;
        this.strCommentVid = strCommentVid;
        this.strUgcPriviNixMid = strUgcPriviNixMid;
        this.iNewCommentCnt = iNewCommentCnt;
        this.strContent = strContent;
        this.strUgcPriviNixName = strUgcPriviNixName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in ascending tag order, and each numeric read passes the current value
        // as the default that is kept when its tag is absent.
        this.uLastCommentTs = jceInputStream.read(this.uLastCommentTs, 0, false);
        this.strPriviNixMid = jceInputStream.readString(1, false);
        // Tag 2 is skipped because replyUid sits at tag 3, so tag numbers are not field positions,
        // and a new field must not reuse any of tags 0 to 11.
        this.replyUid = jceInputStream.read(this.replyUid, 3, false);
        this.strUgcId = jceInputStream.readString(4, false);
        this.strCommentId = jceInputStream.readString(5, false);
        this.flag = jceInputStream.read(this.flag, 6, false);
        this.strCommentVid = jceInputStream.readString(7, false);
        this.strUgcPriviNixMid = jceInputStream.readString(8, false);
        // iNewCommentCnt travels as an int on tag 9, unlike the other numbers here, which are
        // longs.
        this.iNewCommentCnt = jceInputStream.read(this.iNewCommentCnt, 9, false);
        this.strContent = jceInputStream.readString(10, false);
        this.strUgcPriviNixName = jceInputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes run in the same ascending tag order as readFrom.
        jceOutputStream.write(this.uLastCommentTs, 0);
        // Every string is guarded, so a null one is simply omitted and the receiver sees that tag
        // as absent.
        if (this.strPriviNixMid != null) {
            jceOutputStream.write(this.strPriviNixMid, 1);
        }
        // Numbers have no null case and are always written, even when they are 0.
        jceOutputStream.write(this.replyUid, 3);
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 4);
        }
        if (this.strCommentId != null) {
            jceOutputStream.write(this.strCommentId, 5);
        }
        // flag is written as a whole long, and its bits are not interpreted anywhere in this
        // class.
        jceOutputStream.write(this.flag, 6);
        if (this.strCommentVid != null) {
            jceOutputStream.write(this.strCommentVid, 7);
        }
        if (this.strUgcPriviNixMid != null) {
            jceOutputStream.write(this.strUgcPriviNixMid, 8);
        }
        jceOutputStream.write(this.iNewCommentCnt, 9);
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 10);
        }
        if (this.strUgcPriviNixName != null) {
            jceOutputStream.write(this.strUgcPriviNixName, 11);
        }
    }
}
