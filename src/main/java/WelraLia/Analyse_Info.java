/*
 * Groups four long values and three strings into a JceStruct that readFrom and writeTo exchange
 * under tags 0 through 6, in declaration order. The constructors form a chain: each one takes one
 * more leading field than the one before and leaves the rest at 0 or the empty string. Numeric
 * fields are always written, while null strings are left out.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Analyse_Info extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uiVipUid = 0L;
    public long uiBeginTime = 0L;
    public long uiTimeSet = 0L;
    public long uiFansSet = 0L;
    public String strAuthName = "";
    public String strReason = "";
    public String strPic = "";

    public Analyse_Info() {

    }

    /**
     * Only uiVipUid is set; the explicit resets repeat the field initializers, so new
     * Analyse_Info(42L) has uiBeginTime, uiTimeSet and uiFansSet at 0 and all three strings empty.
     */
    public Analyse_Info(long uiVipUid) {
        this.uiBeginTime = 0L;
        this.uiTimeSet = 0L;
        this.uiFansSet = 0L;
        this.strAuthName = "";
        this.strReason = "";
        this.strPic = "";
        this.uiVipUid = uiVipUid;
    }

    public Analyse_Info(long uiVipUid, long uiBeginTime) {
        this.uiTimeSet = 0L;
        this.uiFansSet = 0L;
        this.strAuthName = "";
        this.strReason = "";
        this.strPic = "";
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
    }

    /**
     * Example: new Analyse_Info(1L, 100L, 30L) puts 1, 100 and 30 under tags 0 to 2, while
     * uiFansSet stays 0 and writeTo still emits it under tag 3.
     */
    public Analyse_Info(long uiVipUid, long uiBeginTime, long uiTimeSet) {
        this.uiFansSet = 0L;
        this.strAuthName = "";
        this.strReason = "";
        this.strPic = "";
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
        this.uiTimeSet = uiTimeSet;
    }

    public Analyse_Info(long uiVipUid, long uiBeginTime, long uiTimeSet, long uiFansSet) {
        this.strAuthName = "";
        this.strReason = "";
        this.strPic = "";
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
        this.uiTimeSet = uiTimeSet;
        this.uiFansSet = uiFansSet;
    }

    public Analyse_Info(long uiVipUid, long uiBeginTime, long uiTimeSet, long uiFansSet, String strAuthName) {
        this.strReason = "";
        this.strPic = "";
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
        this.uiTimeSet = uiTimeSet;
        this.uiFansSet = uiFansSet;
        this.strAuthName = strAuthName;
    }

    public Analyse_Info(long uiVipUid, long uiBeginTime, long uiTimeSet, long uiFansSet, String strAuthName, String strReason) {
        this.strPic = "";
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
        this.uiTimeSet = uiTimeSet;
        this.uiFansSet = uiFansSet;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
    }

    public Analyse_Info(long uiVipUid, long uiBeginTime, long uiTimeSet, long uiFansSet, String strAuthName, String strReason, String strPic) {
        this.uiVipUid = uiVipUid;
        this.uiBeginTime = uiBeginTime;
        this.uiTimeSet = uiTimeSet;
        this.uiFansSet = uiFansSet;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
        this.strPic = strPic;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long field passes its current value along with its tag, while the string reads
        // below pass only a tag and set the field to whatever the call returns.
        this.uiVipUid = jceInputStream.f(this.uiVipUid, 0, false);
        this.uiBeginTime = jceInputStream.f(this.uiBeginTime, 1, false);
        this.uiTimeSet = jceInputStream.f(this.uiTimeSet, 2, false);
        this.uiFansSet = jceInputStream.f(this.uiFansSet, 3, false);
        this.strAuthName = jceInputStream.y(4, false);
        this.strReason = jceInputStream.y(5, false);
        this.strPic = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uiVipUid, 0);
        jceOutputStream.j(this.uiBeginTime, 1);
        jceOutputStream.j(this.uiTimeSet, 2);
        jceOutputStream.j(this.uiFansSet, 3);
        // A string set to null, for example through the six-argument constructor, is not written,
        // so tag 4, 5 or 6 is then absent from the output.
        if (this.strAuthName != null) {
            jceOutputStream.m(this.strAuthName, 4);
        }
        if (this.strReason != null) {
            jceOutputStream.m(this.strReason, 5);
        }
        if (this.strPic != null) {
            jceOutputStream.m(this.strPic, 6);
        }
    }
}
