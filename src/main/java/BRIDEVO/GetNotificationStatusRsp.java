/*
 * A response describing a notification: a show flag, a long report id, and title, content and jump
 * URL strings, bound to numbers 0 through 4 in both readFrom and writeTo. Every read passes false
 * as its last argument. Each constructor takes a prefix of the fields in that order and defaults
 * the rest to false, 0 or the empty string.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetNotificationStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bIsShow;
    public long uReportId;
    public String strTitle;
    public String strContent;
    public String strJumpUrl;

    /**
     * The boolean and long reads pass the field's current value as their first argument; the three
     * string reads pass only their number and the flag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        bIsShow = jceInputStream.j(this.bIsShow, 0, false);
        uReportId = jceInputStream.f(this.uReportId, 1, false);
        strTitle = jceInputStream.y(2, false);
        strContent = jceInputStream.y(3, false);
        strJumpUrl = jceInputStream.y(4, false);
    }

    /**
     * The flag and report id are always written, and each string only when non-null. Because
     * constructors default strings to the empty string, new GetNotificationStatusRsp(true, 7L)
     * still writes all five numbers, with empty title, content and URL under 2, 3 and 4.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bIsShow, 0);
        jceOutputStream.j(this.uReportId, 1);
        if (this.strTitle != null) {
            jceOutputStream.m(this.strTitle, 2);
        }
        if (this.strContent != null) {
            jceOutputStream.m(this.strContent, 3);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 4);
        }
    }

    /**
     * Strings start as the empty string rather than null, so writeTo emits them.
     */
    public GetNotificationStatusRsp() {
        this.bIsShow = false;
        this.uReportId = 0;
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
    }

    public GetNotificationStatusRsp(boolean isShow) {
        this.uReportId = 0;
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsShow = isShow;
    }

    public GetNotificationStatusRsp(boolean isShow, long reportId) {
        this.strTitle = "";
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsShow = isShow;
        this.uReportId = reportId;
    }

    public GetNotificationStatusRsp(boolean isShow, long reportId, String title) {
        this.strContent = "";
        this.strJumpUrl = "";
        this.bIsShow = isShow;
        this.uReportId = reportId;
        this.strTitle = title;
    }

    public GetNotificationStatusRsp(boolean isShow, long reportId, String title, String content) {
        this.strJumpUrl = "";
        this.bIsShow = isShow;
        this.uReportId = reportId;
        this.strTitle = title;
        this.strContent = content;
    }

    /**
     * Any of the three strings may arrive as null here; writeTo then leaves that number out of its
     * output.
     */
    public GetNotificationStatusRsp(boolean isShow, long reportId, String title, String content, String jumpUrl) {
        this.bIsShow = isShow;
        this.uReportId = reportId;
        this.strTitle = title;
        this.strContent = content;
        this.strJumpUrl = jumpUrl;
    }
}
