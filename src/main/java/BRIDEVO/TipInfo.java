/*
 * Bundles a tip's report id, library id, numeric library type, tip id, language, title, content
 * and a nested PushUserAttr under tags 0 through 7. writeTo walks the tags in order, always
 * passing the long at tag 2 and passing each other field only when it is not null. readFrom
 * replaces all eight from the same tags, giving the stream a shared static PushUserAttr for tag 7.
 * Eight constructors fill a leading run of fields from the caller and set the rest to "", 0L or
 * null.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TipInfo extends JceStruct {
    public String strReportId;
    public String strLibId;
    /**
     * The one primitive field, and so the only one writeTo passes unconditionally.
     */
    public long uLibType;
    public String strTipId;
    public String strLang;
    public String strTitle;
    public String strContent;
    /**
     * Null in every constructor except the eight-argument one, so tag 7 is left out of writeTo
     * unless this field is set.
     */
    public PushUserAttr stUserAttr;
    /**
     * Built once in the static block and handed to the stream by every instance's readFrom;
     * changing it changes what all of them pass.
     */
    public static PushUserAttr cache_stUserAttr;
    private static final long serialVersionUID = 0L;

    /**
     * All strings start as "" rather than null, so a default instance passes every tag from 0 to 6
     * but not 7.
     */
    public TipInfo() {
        this.strReportId = "";
        this.strLibId = "";
        this.uLibType = 0L;
        this.strTipId = "";
        this.strLang = "";
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
    }

    public TipInfo(String strReportId) {
        this.strLibId = "";
        this.uLibType = 0L;
        this.strTipId = "";
        this.strLang = "";
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
    }

    public TipInfo(String strReportId, String strLibId) {
        this.uLibType = 0L;
        this.strTipId = "";
        this.strLang = "";
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
    }

    public TipInfo(String strReportId, String strLibId, long uLibType) {
        this.strTipId = "";
        this.strLang = "";
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
    }

    /**
     * Worked case: new TipInfo("r", "l", 3L, "t") leaves strLang, strTitle and strContent as ""
     * and stUserAttr null, so writeTo passes tags 0 through 6 and skips tag 7.
     */
    public TipInfo(String strReportId, String strLibId, long uLibType, String strTipId) {
        this.strLang = "";
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.strTipId = strTipId;
    }

    public TipInfo(String strReportId, String strLibId, long uLibType, String strTipId, String strLang) {
        this.strTitle = "";
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.strTipId = strTipId;
        this.strLang = strLang;
    }

    public TipInfo(String strReportId, String strLibId, long uLibType, String strTipId, String strLang, String strTitle) {
        this.strContent = "";
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.strTipId = strTipId;
        this.strLang = strLang;
        this.strTitle = strTitle;
    }

    public TipInfo(String strReportId, String strLibId, long uLibType, String strTipId, String strLang, String strTitle, String strContent) {
        this.stUserAttr = null;
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.strTipId = strTipId;
        this.strLang = strLang;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public TipInfo(String strReportId, String strLibId, long uLibType, String strTipId, String strLang, String strTitle, String strContent, PushUserAttr pushUserAttr) {
        this.strReportId = strReportId;
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.strTipId = strTipId;
        this.strLang = strLang;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.stUserAttr = pushUserAttr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strReportId = jceInputStream.y(0, false);
        this.strLibId = jceInputStream.y(1, false);
        // For the long, the field's current value goes into the stream call with tag 2, whereas
        // the string calls pass only the tag.
        this.uLibType = jceInputStream.f(this.uLibType, 2, false);
        this.strTipId = jceInputStream.y(3, false);
        this.strLang = jceInputStream.y(4, false);
        this.strTitle = jceInputStream.y(5, false);
        this.strContent = jceInputStream.y(6, false);
        this.stUserAttr = (PushUserAttr) jceInputStream.g(cache_stUserAttr, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strReportId = this.strReportId;
        if (strReportId != null) {
            jceOutputStream.m(strReportId, 0);
        }
        String strLibId = this.strLibId;
        if (strLibId != null) {
            jceOutputStream.m(strLibId, 1);
        }
        // Placed between the strings at tags 1 and 3 to keep ascending tag order, matching
        // readFrom.
        jceOutputStream.j(this.uLibType, 2);
        String strTipId = this.strTipId;
        if (strTipId != null) {
            jceOutputStream.m(strTipId, 3);
        }
        String strLang = this.strLang;
        if (strLang != null) {
            jceOutputStream.m(strLang, 4);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.m(strTitle, 5);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.m(strContent, 6);
        }
        PushUserAttr pushUserAttr = this.stUserAttr;
        if (pushUserAttr != null) {
            jceOutputStream.k(pushUserAttr, 7);
        }
    }

    static {
        cache_stUserAttr = new PushUserAttr();
    }
}
