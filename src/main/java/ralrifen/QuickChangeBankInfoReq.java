/*
 * Packs a request to change bank details into a JCE struct: three ints (emBusinessType, PARTY_ID
 * and ORACLE_SITE_ID) at tags 0 to 2, and ten strings describing the account and its bank at tags
 * 3 to 12. Both constructors set all thirteen instance fields. readFrom reads every tag in
 * ascending order and writeTo emits them in that same order. The tag numbers, not the field or
 * parameter names, fix the wire layout, so readFrom and writeTo must change together.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuickChangeBankInfoReq extends JceStruct {
    public static int cache_emBusinessType;
    /**
     * The fields are declared without initializers. The no-argument constructor assigns zero to
     * the three ints and empty strings to the ten string fields, so a freshly built request writes
     * every tag.
     */
    public String ACCOUNT_NUMBER_TYPE;
    public String BANK_ACCOUNT_NAME;
    public String BANK_ACCOUNT_NUM;
    public String BANK_CARD_TYPE;
    public String BANK_CITY;
    public String BANK_COUNTRY;
    public String BANK_NAME;
    public String BANK_PROVINCE;
    public String BANK_TYPE;
    public int ORACLE_SITE_ID;
    public int PARTY_ID;
    public String SUBBANK_NAME;
    public int emBusinessType;

    public QuickChangeBankInfoReq() {
        this.emBusinessType = 0;
        this.PARTY_ID = 0;
        this.ORACLE_SITE_ID = 0;
        this.BANK_ACCOUNT_NUM = "";
        this.BANK_COUNTRY = "";
        this.BANK_TYPE = "";
        this.BANK_CARD_TYPE = "";
        this.BANK_NAME = "";
        this.SUBBANK_NAME = "";
        this.BANK_ACCOUNT_NAME = "";
        this.BANK_PROVINCE = "";
        this.BANK_CITY = "";
        this.ACCOUNT_NUMBER_TYPE = "";
    }

    /**
     * Parameters arrive in tag order (business type, party, site, then the strings for tags 3 to
     * 12), not in the alphabetical order of the field declarations. Passing null for a string
     * leaves that tag out when the struct is written.
     */
    public QuickChangeBankInfoReq(int emBusinessType, int partyId, int oracleSiteId, String bankAccountNum, String bankCountry, String bankType, String bankCardType, String bankName, String subbankName, String bankAccountName, String bankProvince, String bankCity, String accountNumberType) {
        this.emBusinessType = emBusinessType;
        this.PARTY_ID = partyId;
        this.ORACLE_SITE_ID = oracleSiteId;
        this.BANK_ACCOUNT_NUM = bankAccountNum;
        this.BANK_COUNTRY = bankCountry;
        this.BANK_TYPE = bankType;
        this.BANK_CARD_TYPE = bankCardType;
        this.BANK_NAME = bankName;
        this.SUBBANK_NAME = subbankName;
        this.BANK_ACCOUNT_NAME = bankAccountName;
        this.BANK_PROVINCE = bankProvince;
        this.BANK_CITY = bankCity;
        this.ACCOUNT_NUMBER_TYPE = accountNumberType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The three int reads pass the current value as the default, so a missing tag keeps
        // whatever the constructor set.
        this.emBusinessType = jceInputStream.read(this.emBusinessType, 0, false);
        this.PARTY_ID = jceInputStream.read(this.PARTY_ID, 1, false);
        this.ORACLE_SITE_ID = jceInputStream.read(this.ORACLE_SITE_ID, 2, false);
        // The string reads take no default, so each of tags 3 to 12 replaces its field with
        // whatever readString yields, even when the tag is absent.
        this.BANK_ACCOUNT_NUM = jceInputStream.readString(3, false);
        this.BANK_COUNTRY = jceInputStream.readString(4, false);
        this.BANK_TYPE = jceInputStream.readString(5, false);
        this.BANK_CARD_TYPE = jceInputStream.readString(6, false);
        this.BANK_NAME = jceInputStream.readString(7, false);
        this.SUBBANK_NAME = jceInputStream.readString(8, false);
        this.BANK_ACCOUNT_NAME = jceInputStream.readString(9, false);
        this.BANK_PROVINCE = jceInputStream.readString(10, false);
        this.BANK_CITY = jceInputStream.readString(11, false);
        this.ACCOUNT_NUMBER_TYPE = jceInputStream.readString(12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emBusinessType, 0);
        jceOutputStream.write(this.PARTY_ID, 1);
        jceOutputStream.write(this.ORACLE_SITE_ID, 2);
        // Each string is copied to a local, checked for null and only then written. A null field
        // produces no tag, which readFrom tolerates because none of its reads is required.
        String bankAccountNum = this.BANK_ACCOUNT_NUM;
        if (bankAccountNum != null) {
            jceOutputStream.write(bankAccountNum, 3);
        }
        String bankCountry = this.BANK_COUNTRY;
        if (bankCountry != null) {
            jceOutputStream.write(bankCountry, 4);
        }
        String bankType = this.BANK_TYPE;
        if (bankType != null) {
            jceOutputStream.write(bankType, 5);
        }
        String bankCardType = this.BANK_CARD_TYPE;
        if (bankCardType != null) {
            jceOutputStream.write(bankCardType, 6);
        }
        String bankName = this.BANK_NAME;
        if (bankName != null) {
            jceOutputStream.write(bankName, 7);
        }
        String subbankName = this.SUBBANK_NAME;
        if (subbankName != null) {
            jceOutputStream.write(subbankName, 8);
        }
        String bankAccountName = this.BANK_ACCOUNT_NAME;
        if (bankAccountName != null) {
            jceOutputStream.write(bankAccountName, 9);
        }
        String bankProvince = this.BANK_PROVINCE;
        if (bankProvince != null) {
            jceOutputStream.write(bankProvince, 10);
        }
        String bankCity = this.BANK_CITY;
        if (bankCity != null) {
            jceOutputStream.write(bankCity, 11);
        }
        String accountNumberType = this.ACCOUNT_NUMBER_TYPE;
        if (accountNumberType != null) {
            jceOutputStream.write(accountNumberType, 12);
        }
    }
}
