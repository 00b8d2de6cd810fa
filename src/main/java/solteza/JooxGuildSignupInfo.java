/*
 * Guild signup record covering guild identity, stage, owner and settlement user ids, contact and
 * document strings, a bank record, a submitter id and a contract range. readFrom and writeTo walk
 * the same 21 tags, 0 through 20, in field declaration order. When adding or renumbering a field,
 * both methods must change together, or a value lands in the wrong field. writeTo always passes
 * the int and long fields to the output stream, but skips any string, and the bank record, that is
 * null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxGuildSignupInfo extends JceStruct {
    /**
     * Shared BankInfo instance, created once in the static block and passed to the input stream
     * for tag 15. Every readFrom call on any instance receives this same object.
     */
    public static BankInfo cache_strBankInfo;
    public int iGuildId;
    public int iGuildType;
    public String strGuildName;
    public int iStage;
    public String strCompanyName;
    public String strOwnerName;
    public long lOwnerUid;
    public long lSettleUid;
    public String strOwnerIdNo;
    public String strOwnerProfileUrl;
    public String strSignupRegion;
    public String strEmailAddress;
    public String strBusinessLicenseUrl;
    public String strOwnerCredential;
    public String strGuildLogo;
    /**
     * Despite the str prefix, this holds a BankInfo record rather than a string. It stays null
     * unless set, and writeTo then leaves tag 15 out.
     */
    public BankInfo strBankInfo;
    public long lSubmitter;
    public String strOwnerJooxId;
    public String strSettleJooxId;
    /**
     * The contract begin and end are plain strings under tags 19 and 20. Nothing in this class
     * parses or compares them.
     */
    public String strContractBegin;
    public String strContractEnd;

    /**
     * Defaults are 0 for numbers, empty strings for text and null for the bank record. A default
     * instance therefore writes every tag except 15.
     */
    public JooxGuildSignupInfo() {
        this.iGuildId = 0;
        this.iGuildType = 0;
        this.strGuildName = "";
        this.iStage = 0;
        this.strCompanyName = "";
        this.strOwnerName = "";
        this.lOwnerUid = 0L;
        this.lSettleUid = 0L;
        this.strOwnerIdNo = "";
        this.strOwnerProfileUrl = "";
        this.strSignupRegion = "";
        this.strEmailAddress = "";
        this.strBusinessLicenseUrl = "";
        this.strOwnerCredential = "";
        this.strGuildLogo = "";
        this.strBankInfo = null;
        this.lSubmitter = 0L;
        this.strOwnerJooxId = "";
        this.strSettleJooxId = "";
        this.strContractBegin = "";
        this.strContractEnd = "";
    }

    /**
     * Stores every argument as given, with no null or range checks. A null string here makes
     * writeTo omit that tag, whereas the default constructor's empty string would still be
     * written.
     */
    public JooxGuildSignupInfo(int iGuildId, int iGuildType, String strGuildName, int iStage,
            String strCompanyName, String strOwnerName, long lOwnerUid, long lSettleUid,
            String strOwnerIdNo, String strOwnerProfileUrl, String strSignupRegion, String strEmailAddress,
            String strBusinessLicenseUrl, String strOwnerCredential, String strGuildLogo,
            BankInfo strBankInfo, long lSubmitter, String strOwnerJooxId, String strSettleJooxId,
            String strContractBegin, String strContractEnd) {
        this.iGuildId = iGuildId;
        this.iGuildType = iGuildType;
        this.strGuildName = strGuildName;
        this.iStage = iStage;
        this.strCompanyName = strCompanyName;
        this.strOwnerName = strOwnerName;
        this.lOwnerUid = lOwnerUid;
        this.lSettleUid = lSettleUid;
        this.strOwnerIdNo = strOwnerIdNo;
        this.strOwnerProfileUrl = strOwnerProfileUrl;
        this.strSignupRegion = strSignupRegion;
        this.strEmailAddress = strEmailAddress;
        this.strBusinessLicenseUrl = strBusinessLicenseUrl;
        this.strOwnerCredential = strOwnerCredential;
        this.strGuildLogo = strGuildLogo;
        this.strBankInfo = strBankInfo;
        this.lSubmitter = lSubmitter;
        this.strOwnerJooxId = strOwnerJooxId;
        this.strSettleJooxId = strSettleJooxId;
        this.strContractBegin = strContractBegin;
        this.strContractEnd = strContractEnd;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric fields pass their current value along with the tag. String fields are read by
        // tag alone, so their current value plays no part in the read.
        this.iGuildId = jceInputStream.e(this.iGuildId, 0, false);
        this.iGuildType = jceInputStream.e(this.iGuildType, 1, false);
        this.strGuildName = jceInputStream.y(2, false);
        this.iStage = jceInputStream.e(this.iStage, 3, false);
        this.strCompanyName = jceInputStream.y(4, false);
        this.strOwnerName = jceInputStream.y(5, false);
        this.lOwnerUid = jceInputStream.f(this.lOwnerUid, 6, false);
        this.lSettleUid = jceInputStream.f(this.lSettleUid, 7, false);
        this.strOwnerIdNo = jceInputStream.y(8, false);
        this.strOwnerProfileUrl = jceInputStream.y(9, false);
        this.strSignupRegion = jceInputStream.y(10, false);
        this.strEmailAddress = jceInputStream.y(11, false);
        this.strBusinessLicenseUrl = jceInputStream.y(12, false);
        this.strOwnerCredential = jceInputStream.y(13, false);
        this.strGuildLogo = jceInputStream.y(14, false);
        // The shared cache_strBankInfo is passed in for tag 15, and the returned object is cast to
        // BankInfo.
        this.strBankInfo = (BankInfo) jceInputStream.g(cache_strBankInfo, 15, false);
        this.lSubmitter = jceInputStream.f(this.lSubmitter, 16, false);
        this.strOwnerJooxId = jceInputStream.y(17, false);
        this.strSettleJooxId = jceInputStream.y(18, false);
        this.strContractBegin = jceInputStream.y(19, false);
        this.strContractEnd = jceInputStream.y(20, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Int and long fields are handed over unconditionally, even when zero. Only reference
        // fields are guarded by null checks.
        jceOutputStream.i(this.iGuildId, 0);
        jceOutputStream.i(this.iGuildType, 1);
        // Each reference field is copied to a local before its null check, and that same local is
        // what gets passed on.
        String guildName = this.strGuildName;
        if (guildName != null) {
            jceOutputStream.m(guildName, 2);
        }
        jceOutputStream.i(this.iStage, 3);
        String companyName = this.strCompanyName;
        if (companyName != null) {
            jceOutputStream.m(companyName, 4);
        }
        String ownerName = this.strOwnerName;
        if (ownerName != null) {
            jceOutputStream.m(ownerName, 5);
        }
        jceOutputStream.j(this.lOwnerUid, 6);
        jceOutputStream.j(this.lSettleUid, 7);
        String ownerIdNo = this.strOwnerIdNo;
        if (ownerIdNo != null) {
            jceOutputStream.m(ownerIdNo, 8);
        }
        String ownerProfileUrl = this.strOwnerProfileUrl;
        if (ownerProfileUrl != null) {
            jceOutputStream.m(ownerProfileUrl, 9);
        }
        String signupRegion = this.strSignupRegion;
        if (signupRegion != null) {
            jceOutputStream.m(signupRegion, 10);
        }
        String emailAddress = this.strEmailAddress;
        if (emailAddress != null) {
            jceOutputStream.m(emailAddress, 11);
        }
        String businessLicenseUrl = this.strBusinessLicenseUrl;
        if (businessLicenseUrl != null) {
            jceOutputStream.m(businessLicenseUrl, 12);
        }
        String ownerCredential = this.strOwnerCredential;
        if (ownerCredential != null) {
            jceOutputStream.m(ownerCredential, 13);
        }
        String guildLogo = this.strGuildLogo;
        if (guildLogo != null) {
            jceOutputStream.m(guildLogo, 14);
        }
        BankInfo bankInfo = this.strBankInfo;
        if (bankInfo != null) {
            jceOutputStream.k(bankInfo, 15);
        }
        jceOutputStream.j(this.lSubmitter, 16);
        String ownerJooxId = this.strOwnerJooxId;
        if (ownerJooxId != null) {
            jceOutputStream.m(ownerJooxId, 17);
        }
        String settleJooxId = this.strSettleJooxId;
        if (settleJooxId != null) {
            jceOutputStream.m(settleJooxId, 18);
        }
        String contractBegin = this.strContractBegin;
        if (contractBegin != null) {
            jceOutputStream.m(contractBegin, 19);
        }
        String contractEnd = this.strContractEnd;
        if (contractEnd != null) {
            jceOutputStream.m(contractEnd, 20);
        }
    }

    static {
        cache_strBankInfo = new BankInfo();
    }
}
