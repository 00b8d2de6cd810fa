/*
 * Bundles the integer switches and one scene string that go with adding a share, encoded on JCE
 * tags 0 to 10, with every tag optional on read. Fields are declared in tag order, and each
 * constructor sets a leading prefix of that order, leaving the remaining fields at 0 or the empty
 * string. readFrom and writeTo walk the tags in the same order. Only sSence is ever left off the
 * wire, and only when it is null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 添加分享的flag
 **/
public class AddShareFlag extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 转发-->白名单
    public int iShareForm = 0;
    // 1 手Q 转发微博App,0 其他
    public int iSynWeiboFlag = 0;
    // 1:不同步评论 0:同步评论
    public int iSynCommentFlag = 0;
    // 1:不把feed 同步到“状态” 0:同步
    public int iSharemeFeedFlag = 0;
    // 1:不需要做邀请校验 0：需要做坲校验（注：在邀请列表和免邀请好友分享时不需要做坲校验）
    public int iPanglucheckFlag = 0;
    // flag第1比特:回复推送控制 1:不推送,0:推送
    // flag第2比特:分享和回复内容控制 1:不含“[视频]” 0:包含"[视频]"
    public int iPushFlag = 0;
    // 标记由于什么scene产生的此次写入动作
    public String sSence = "";
    // 1： 同步转发信息到用户“转发”列表 0：不同步，默认不同步
    public int iShareFeedFlag = 0;
    // 从手机QZone分享出去的跳转地址
    public int iWhere = 0;
    // 是否跳转到pengyou
    public int iIsToPY = 0;
    //是否使用app提供的链接气泡
    public int iAppUrlBubble = 0;

    /**
     * Leaves every field at its declared default: all ints 0 and sSence empty.
     */
    public AddShareFlag() {
    }

    /**
     * Sets tags 0 through 7; iWhere, iIsToPY and iAppUrlBubble stay 0.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag, int iPushFlag,
                        String sSence, int iShareFeedFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
        this.sSence = sSence;
        this.iShareFeedFlag = iShareFeedFlag;
    }

    /**
     * Same as the previous overload plus iWhere on tag 8.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag, int iPushFlag,
                        String sSence, int iShareFeedFlag, int iWhere) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
        this.sSence = sSence;
        this.iShareFeedFlag = iShareFeedFlag;
        this.iWhere = iWhere;
    }

    /**
     * Same as the previous overload plus iIsToPY on tag 9.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag, int iPushFlag,
                        String sSence, int iShareFeedFlag,
                        int iWhere, int iIsToPY) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
        this.sSence = sSence;
        this.iShareFeedFlag = iShareFeedFlag;
        this.iWhere = iWhere;
        this.iIsToPY = iIsToPY;
    }

    /**
     * Sets every field. The overloads below drop trailing parameters one at a time, down to
     * iShareForm alone.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag, int iPushFlag,
                        String sSence, int iShareFeedFlag, int iWhere,
                        int iIsToPY, int iAppUrlBubble) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
        this.sSence = sSence;
        this.iShareFeedFlag = iShareFeedFlag;
        this.iWhere = iWhere;
        this.iIsToPY = iIsToPY;
        this.iAppUrlBubble = iAppUrlBubble;
    }

    /**
     * Stops at sSence, so iShareFeedFlag and every later field stay 0.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag,
                        int iPushFlag, String sSence) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
        this.sSence = sSence;
    }

    /**
     * Sets tags 0 to 5 only; sSence keeps its empty default rather than null, so writeTo still
     * emits tag 6.
     */
    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag,
                        int iPushFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
        this.iPushFlag = iPushFlag;
    }

    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag,
                        int iSharemeFeedFlag, int iPanglucheckFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
        this.iPanglucheckFlag = iPanglucheckFlag;
    }

    public AddShareFlag(int iShareForm, int iSynWeiboFlag,
                        int iSynCommentFlag, int iSharemeFeedFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
        this.iSharemeFeedFlag = iSharemeFeedFlag;
    }

    public AddShareFlag(int iShareForm, int iSynWeiboFlag, int iSynCommentFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
        this.iSynCommentFlag = iSynCommentFlag;
    }

    public AddShareFlag(int iShareForm, int iSynWeiboFlag) {
        this.iShareForm = iShareForm;
        this.iSynWeiboFlag = iSynWeiboFlag;
    }

    /**
     * Smallest overload: only tag 0 is set, and all other ints are 0.
     */
    public AddShareFlag(int iShareForm) {
        this.iShareForm = iShareForm;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the default, so a tag missing from the
        // stream leaves that field as it was. Decoding into a reused object can therefore keep
        // values from its earlier use.
        this.iShareForm = _is.read(this.iShareForm, 0, false);
        this.iSynWeiboFlag = _is.read(this.iSynWeiboFlag, 1, false);
        this.iSynCommentFlag = _is.read(this.iSynCommentFlag, 2, false);
        this.iSharemeFeedFlag = _is.read(this.iSharemeFeedFlag, 3, false);
        this.iPanglucheckFlag = _is.read(this.iPanglucheckFlag, 4, false);
        // iPushFlag travels as one int on tag 5. No bit is tested or masked in this class, so a
        // value such as 3, with both low bits set, passes through unchanged.
        this.iPushFlag = _is.read(this.iPushFlag, 5, false);
        this.sSence = _is.readString(6, false);
        this.iShareFeedFlag = _is.read(this.iShareFeedFlag, 7, false);
        this.iWhere = _is.read(this.iWhere, 8, false);
        this.iIsToPY = _is.read(this.iIsToPY, 9, false);
        // Tag 10 is the last one read; new fields need higher tags added here and in writeTo in
        // the same order.
        this.iAppUrlBubble = _is.read(this.iAppUrlBubble, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers must stay in step with readFrom, or a round trip places values in the wrong
        // fields.
        _os.write(this.iShareForm, 0);
        _os.write(this.iSynWeiboFlag, 1);
        _os.write(this.iSynCommentFlag, 2);
        _os.write(this.iSharemeFeedFlag, 3);
        _os.write(this.iPanglucheckFlag, 4);
        _os.write(this.iPushFlag, 5);
        // The only null check in writeTo: a null sSence omits tag 6, which readFrom accepts
        // because that tag is optional.
        if (null != this.sSence) {
            _os.write(this.sSence, 6);
        }
        _os.write(this.iShareFeedFlag, 7);
        _os.write(this.iWhere, 8);

        // Tags 9 and 10 are written even when 0, so each encoding carries every int tag from 0 to
        // 10.
        _os.write(this.iIsToPY, 9);
        _os.write(this.iAppUrlBubble, 10);
    }
}
