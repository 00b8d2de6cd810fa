/*
 * Holds an anchor's profile, signup details and guild membership and converts them to and from JCE
 * tags 0 to 16. readFrom and writeTo walk all seventeen fields in the same ascending tag order.
 * The two longs and four ints are always written, while each of the eleven strings is written only
 * when non-null. RalroZaAnchorRevenueInfo and RalroZaAnchorSalaryInfo both nest this struct at tag
 * 0.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Anchor profile plus guild membership, sent as JCE tags 0 to 16. strIdNo and strContractInfo here
 * differ in spelling and tag from strIDNo and strContactInfo in RalroZaAnchorSignupInfo, so map
 * those fields explicitly.
 */
public final class RalroZaAnchorUserInfo extends JceStruct {
    public long lUid = 0L;
    public int iGuildId = 0;
    /**
     * iGuildId is an int here, as it is in RalroZaGuildInfo and RalroZaAnchorSignupInfo, while
     * uGuildType at tag 3 is read and written through the long overloads.
     */
    public String strGuildName = "";
    public long uGuildType = 0L;
    public String strUserName = "";
    public String strNickName = "";
    public String strSignupRegion = "";
    public String strIdNo = "";
    public String strContractInfo = "";
    public String strIdPicUrl = "";
    public String strVideoUrl = "";
    public int iSignupStatus = 0;
    public String strProfileUrl = "";
    /**
     * iIndex at tag 13 is a plain int with no range check here, and it is written even when it is
     * 0.
     */
    public int iIndex = 0;
    public int iSignupScene = 0;
    public String strExtraContractInfo = "";
    public String strRalroZaId = "";

    public RalroZaAnchorUserInfo() {
    }

    /**
     * Seventeen parameters in tag order 0 to 16; the long, int and String types each repeat, so
     * swapping two arguments of the same type compiles and silently misplaces data, which means
     * each argument must be matched to its tag.
     */
    public RalroZaAnchorUserInfo(long lUid, int iGuildId, String strGuildName, long uGuildType, String strUserName, String strNickName, String strSignupRegion, String strIdNo, String strContractInfo, String strIdPicUrl, String strVideoUrl, int iSignupStatus, String strProfileUrl, int iIndex, int iSignupScene, String strExtraContractInfo, String strRalroZaId) {
        this.lUid = 0L;
        this.iGuildId = 0;
        this.strGuildName = "";
        this.uGuildType = 0L;
        this.strUserName = "";
        this.strNickName = "";
        this.strSignupRegion = "";
        this.strIdNo = "";
        this.strContractInfo = "";
        this.strIdPicUrl = "";
        this.strVideoUrl = "";
        this.iSignupStatus = 0;
        this.strProfileUrl = "";
        this.iIndex = 0;
        this.iSignupScene = 0;
        this.strExtraContractInfo = "";
        this.strRalroZaId = "";
        this.lUid = lUid;
        this.iGuildId = iGuildId;
        this.strGuildName = strGuildName;
        this.uGuildType = uGuildType;
        this.strUserName = strUserName;
        this.strNickName = strNickName;
        this.strSignupRegion = strSignupRegion;
        this.strIdNo = strIdNo;
        this.strContractInfo = strContractInfo;
        this.strIdPicUrl = strIdPicUrl;
        this.strVideoUrl = strVideoUrl;
        this.iSignupStatus = iSignupStatus;
        this.strProfileUrl = strProfileUrl;
        this.iIndex = iIndex;
        this.iSignupScene = iSignupScene;
        this.strExtraContractInfo = strExtraContractInfo;
        this.strRalroZaId = strRalroZaId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric tags are read with the field as the default and required set to false, so a
        // missing tag keeps the current value, which is 0 on a fresh instance.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iGuildId = jceInputStream.read(this.iGuildId, 1, false);
        // Strings are read without a default, so each string field is replaced by whatever
        // readString returns, whether or not its tag is present.
        this.strGuildName = jceInputStream.readString(2, false);
        this.uGuildType = jceInputStream.read(this.uGuildType, 3, false);
        this.strUserName = jceInputStream.readString(4, false);
        this.strNickName = jceInputStream.readString(5, false);
        this.strSignupRegion = jceInputStream.readString(6, false);
        this.strIdNo = jceInputStream.readString(7, false);
        this.strContractInfo = jceInputStream.readString(8, false);
        this.strIdPicUrl = jceInputStream.readString(9, false);
        this.strVideoUrl = jceInputStream.readString(10, false);
        this.iSignupStatus = jceInputStream.read(this.iSignupStatus, 11, false);
        this.strProfileUrl = jceInputStream.readString(12, false);
        this.iIndex = jceInputStream.read(this.iIndex, 13, false);
        this.iSignupScene = jceInputStream.read(this.iSignupScene, 14, false);
        this.strExtraContractInfo = jceInputStream.readString(15, false);
        this.strRalroZaId = jceInputStream.readString(16, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Output stays ascending and matches readFrom; the null-checked strings interleave with
        // the always-written numbers at tags 0, 1, 3, 11, 13 and 14.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iGuildId, 1);
        if (this.strGuildName != null) {
            jceOutputStream.write(this.strGuildName, 2);
        }
        jceOutputStream.write(this.uGuildType, 3);
        if (this.strUserName != null) {
            jceOutputStream.write(this.strUserName, 4);
        }
        if (this.strNickName != null) {
            jceOutputStream.write(this.strNickName, 5);
        }
        if (this.strSignupRegion != null) {
            jceOutputStream.write(this.strSignupRegion, 6);
        }
        // For example, a default instance writes all seventeen tags because its strings are empty,
        // not null; setting strIdNo to null drops only tag 7.
        if (this.strIdNo != null) {
            jceOutputStream.write(this.strIdNo, 7);
        }
        if (this.strContractInfo != null) {
            jceOutputStream.write(this.strContractInfo, 8);
        }
        if (this.strIdPicUrl != null) {
            jceOutputStream.write(this.strIdPicUrl, 9);
        }
        if (this.strVideoUrl != null) {
            jceOutputStream.write(this.strVideoUrl, 10);
        }
        jceOutputStream.write(this.iSignupStatus, 11);
        if (this.strProfileUrl != null) {
            jceOutputStream.write(this.strProfileUrl, 12);
        }
        jceOutputStream.write(this.iIndex, 13);
        jceOutputStream.write(this.iSignupScene, 14);
        if (this.strExtraContractInfo != null) {
            jceOutputStream.write(this.strExtraContractInfo, 15);
        }
        // Tag 16 is the last tag in both readFrom and writeTo.
        if (this.strRalroZaId != null) {
            jceOutputStream.write(this.strRalroZaId, 16);
        }
    }
}
