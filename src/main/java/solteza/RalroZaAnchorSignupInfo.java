/*
 * Holds one anchor's signup submission and converts it to and from JCE tags, with readFrom and
 * writeTo following the same field order. lUid and the four int fields are always written. Each of
 * the eight string fields is written only when non-null. Reading treats every tag as optional, so
 * a partial message still decodes.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Signup data for one anchor, sent as JCE tags 0 to 12. Several names also appear in
 * RalroZaAnchorUserInfo but under other tags: strUserName is 2 here and 4 there, and
 * strSignupRegion is 12 here and 6 there. Copy between the two by name, not by tag.
 */
public final class RalroZaAnchorSignupInfo extends JceStruct {
    public long lUid = 0L;
    public int iGuildId = 0;
    /**
     * Strings start as empty rather than null, so a default instance writes every string tag; only
     * an explicit null removes one.
     */
    public String strUserName = "";
    public String strIDNo = "";
    public String strIDPicUrl = "";
    public String strContactInfo = "";
    public String strVideoUrl = "";
    public int iSignupToType = 0;
    public int iSignupStatus = 0;
    public String strExtraContractInfo = "";
    public int iSignupScene = 0;
    public String strShareId = "";
    public String strSignupRegion = "";

    public RalroZaAnchorSignupInfo() {
    }

    /**
     * Parameter order matches tag order 0 to 12. String arguments are stored as given, so passing
     * null leaves that field null, and writeTo then drops its tag.
     */
    public RalroZaAnchorSignupInfo(long lUid, int iGuildId, String strUserName, String strIDNo, String strIDPicUrl, String strContactInfo, String strVideoUrl, int iSignupToType, int iSignupStatus, String strExtraContractInfo, int iSignupScene, String strShareId, String strSignupRegion) {
        this.lUid = 0L;
        this.iGuildId = 0;
        this.strUserName = "";
        this.strIDNo = "";
        this.strIDPicUrl = "";
        this.strContactInfo = "";
        this.strVideoUrl = "";
        this.iSignupToType = 0;
        this.iSignupStatus = 0;
        this.strExtraContractInfo = "";
        this.iSignupScene = 0;
        this.strShareId = "";
        this.strSignupRegion = "";
        this.lUid = lUid;
        this.iGuildId = iGuildId;
        this.strUserName = strUserName;
        this.strIDNo = strIDNo;
        this.strIDPicUrl = strIDPicUrl;
        this.strContactInfo = strContactInfo;
        this.strVideoUrl = strVideoUrl;
        this.iSignupToType = iSignupToType;
        this.iSignupStatus = iSignupStatus;
        this.strExtraContractInfo = strExtraContractInfo;
        this.iSignupScene = iSignupScene;
        this.strShareId = strShareId;
        this.strSignupRegion = strSignupRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the field itself as the default, so a missing tag keeps the field's
        // present value.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iGuildId = jceInputStream.read(this.iGuildId, 1, false);
        // readString receives no current value, so unlike the numeric reads it cannot keep a
        // field's prior content; the field takes whatever the call returns for that tag.
        this.strUserName = jceInputStream.readString(2, false);
        this.strIDNo = jceInputStream.readString(3, false);
        this.strIDPicUrl = jceInputStream.readString(4, false);
        this.strContactInfo = jceInputStream.readString(5, false);
        this.strVideoUrl = jceInputStream.readString(6, false);
        this.iSignupToType = jceInputStream.read(this.iSignupToType, 7, false);
        this.iSignupStatus = jceInputStream.read(this.iSignupStatus, 8, false);
        this.strExtraContractInfo = jceInputStream.readString(9, false);
        this.iSignupScene = jceInputStream.read(this.iSignupScene, 10, false);
        this.strShareId = jceInputStream.readString(11, false);
        this.strSignupRegion = jceInputStream.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iGuildId, 1);
        // Strings are checked for null while numbers are not; for example, with strIDNo null the
        // output holds tags 0 to 2 and 4 to 12 but no tag 3.
        if (this.strUserName != null) {
            jceOutputStream.write(this.strUserName, 2);
        }
        if (this.strIDNo != null) {
            jceOutputStream.write(this.strIDNo, 3);
        }
        if (this.strIDPicUrl != null) {
            jceOutputStream.write(this.strIDPicUrl, 4);
        }
        if (this.strContactInfo != null) {
            jceOutputStream.write(this.strContactInfo, 5);
        }
        if (this.strVideoUrl != null) {
            jceOutputStream.write(this.strVideoUrl, 6);
        }
        // The ints at tags 7, 8 and 10 sit between the checked strings and are written
        // unconditionally, which keeps the output in ascending tag order.
        jceOutputStream.write(this.iSignupToType, 7);
        jceOutputStream.write(this.iSignupStatus, 8);
        if (this.strExtraContractInfo != null) {
            jceOutputStream.write(this.strExtraContractInfo, 9);
        }
        jceOutputStream.write(this.iSignupScene, 10);
        if (this.strShareId != null) {
            jceOutputStream.write(this.strShareId, 11);
        }
        if (this.strSignupRegion != null) {
            jceOutputStream.write(this.strSignupRegion, 12);
        }
    }
}
