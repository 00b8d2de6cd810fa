/*
 * Response struct of twenty-two fields at tags 0 to 21, in declaration order. There are twenty
 * strings and two ints, PARTY_ID at tag 3 and ORACLE_SITE_ID at tag 4. readFrom assigns each field
 * from its tag. writeTo emits the two ints on every call and each string only when it is non-null.
 * The tag numbers in readFrom and writeTo must stay matched one for one. Adding a field means
 * giving it the next unused tag in both methods and in the full constructor.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FetchSupplierRsp extends JceStruct {
    /**
     * Strings default to "" rather than null, so a no-arg instance writes all twenty string tags.
     */
    public String PARTY_NATURE = "";
    public String SUPPLIER_NAME = "";
    public String SOURCE_LINE_CODE = "";
    /**
     * The two int fields sit between the strings in tag order, and they start at 0.
     */
    public int PARTY_ID = 0;
    public int ORACLE_SITE_ID = 0;
    public String BANK_PROVINCE = "";
    public String BANK_PROVINCE_ID = "";
    public String BANK_CITY = "";
    public String BANK_CITY_ID = "";
    public String BANK_ID = "";
    public String BANK_NAME = "";
    public String SUBBANK_NAME = "";
    public String BANK_ACCOUNT_NAME = "";
    public String BANK_ACCOUNT_NUM = "";
    public String ACCOUNT_STATUS = "";
    public String BANK_TYPE = "";
    public String BANK_CARD_TYPE = "";
    public String COUNTRY = "";
    public String MARK_ID = "";
    public String CATEGORY_ID = "";
    public String CATEGORY_NAME = "";
    public String OU_ID = "";

    public FetchSupplierRsp() {
    }

    /**
     * Arguments map one to one onto fields in tag order, and none are checked. A null string
     * passed here is stored and later skipped by writeTo.
     */
    public FetchSupplierRsp(String PARTY_NATURE, String SUPPLIER_NAME, String SOURCE_LINE_CODE, int PARTY_ID, int ORACLE_SITE_ID, String BANK_PROVINCE, String BANK_PROVINCE_ID, String BANK_CITY, String BANK_CITY_ID, String BANK_ID, String BANK_NAME, String SUBBANK_NAME, String BANK_ACCOUNT_NAME, String BANK_ACCOUNT_NUM, String ACCOUNT_STATUS, String BANK_TYPE, String BANK_CARD_TYPE, String COUNTRY, String MARK_ID, String CATEGORY_ID, String CATEGORY_NAME, String OU_ID) {
        this.PARTY_NATURE = PARTY_NATURE;
        this.SUPPLIER_NAME = SUPPLIER_NAME;
        this.SOURCE_LINE_CODE = SOURCE_LINE_CODE;
        this.PARTY_ID = PARTY_ID;
        this.ORACLE_SITE_ID = ORACLE_SITE_ID;
        this.BANK_PROVINCE = BANK_PROVINCE;
        this.BANK_PROVINCE_ID = BANK_PROVINCE_ID;
        this.BANK_CITY = BANK_CITY;
        this.BANK_CITY_ID = BANK_CITY_ID;
        this.BANK_ID = BANK_ID;
        this.BANK_NAME = BANK_NAME;
        this.SUBBANK_NAME = SUBBANK_NAME;
        this.BANK_ACCOUNT_NAME = BANK_ACCOUNT_NAME;
        this.BANK_ACCOUNT_NUM = BANK_ACCOUNT_NUM;
        this.ACCOUNT_STATUS = ACCOUNT_STATUS;
        this.BANK_TYPE = BANK_TYPE;
        this.BANK_CARD_TYPE = BANK_CARD_TYPE;
        this.COUNTRY = COUNTRY;
        this.MARK_ID = MARK_ID;
        this.CATEGORY_ID = CATEGORY_ID;
        this.CATEGORY_NAME = CATEGORY_NAME;
        this.OU_ID = OU_ID;
    }

    /**
     * Fields are assigned strictly by tag number, 0 through 21. The ints at tags 3 and 4 use bs.e
     * with their current value, while every string uses bs.y with only the tag.
     */
    @Override
    public void readFrom(c_2 bs) {
        this.PARTY_NATURE = bs.y(0, false);
        this.SUPPLIER_NAME = bs.y(1, false);
        this.SOURCE_LINE_CODE = bs.y(2, false);
        this.PARTY_ID = bs.e(this.PARTY_ID, 3, false);
        this.ORACLE_SITE_ID = bs.e(this.ORACLE_SITE_ID, 4, false);
        this.BANK_PROVINCE = bs.y(5, false);
        this.BANK_PROVINCE_ID = bs.y(6, false);
        this.BANK_CITY = bs.y(7, false);
        this.BANK_CITY_ID = bs.y(8, false);
        this.BANK_ID = bs.y(9, false);
        this.BANK_NAME = bs.y(10, false);
        this.SUBBANK_NAME = bs.y(11, false);
        this.BANK_ACCOUNT_NAME = bs.y(12, false);
        this.BANK_ACCOUNT_NUM = bs.y(13, false);
        this.ACCOUNT_STATUS = bs.y(14, false);
        this.BANK_TYPE = bs.y(15, false);
        this.BANK_CARD_TYPE = bs.y(16, false);
        this.COUNTRY = bs.y(17, false);
        this.MARK_ID = bs.y(18, false);
        this.CATEGORY_ID = bs.y(19, false);
        this.CATEGORY_NAME = bs.y(20, false);
        this.OU_ID = bs.y(21, false);
    }

    /**
     * Each string is copied to a local, tested for null, then written under its tag. Tags are
     * emitted in ascending order.
     */
    @Override
    public void writeTo(d_2 os) {
        String str = this.PARTY_NATURE;
        if (str != null) {
            os.m(str, 0);
        }
        String str2 = this.SUPPLIER_NAME;
        if (str2 != null) {
            os.m(str2, 1);
        }
        String str3 = this.SOURCE_LINE_CODE;
        if (str3 != null) {
            os.m(str3, 2);
        }
        // These two ints are written unconditionally, so tags 3 and 4 appear in every output.
        os.i(this.PARTY_ID, 3);
        os.i(this.ORACLE_SITE_ID, 4);
        String str4 = this.BANK_PROVINCE;
        if (str4 != null) {
            os.m(str4, 5);
        }
        String str5 = this.BANK_PROVINCE_ID;
        if (str5 != null) {
            os.m(str5, 6);
        }
        String str6 = this.BANK_CITY;
        if (str6 != null) {
            os.m(str6, 7);
        }
        String str7 = this.BANK_CITY_ID;
        if (str7 != null) {
            os.m(str7, 8);
        }
        // If BANK_ID is null, for example, the output carries tags 0 to 8 and 10 to 21 but no tag
        // 9. The other fields still go out under their usual numbers.
        String str8 = this.BANK_ID;
        if (str8 != null) {
            os.m(str8, 9);
        }
        String str9 = this.BANK_NAME;
        if (str9 != null) {
            os.m(str9, 10);
        }
        String str10 = this.SUBBANK_NAME;
        if (str10 != null) {
            os.m(str10, 11);
        }
        String str11 = this.BANK_ACCOUNT_NAME;
        if (str11 != null) {
            os.m(str11, 12);
        }
        String str12 = this.BANK_ACCOUNT_NUM;
        if (str12 != null) {
            os.m(str12, 13);
        }
        String str13 = this.ACCOUNT_STATUS;
        if (str13 != null) {
            os.m(str13, 14);
        }
        String str14 = this.BANK_TYPE;
        if (str14 != null) {
            os.m(str14, 15);
        }
        String str15 = this.BANK_CARD_TYPE;
        if (str15 != null) {
            os.m(str15, 16);
        }
        String str16 = this.COUNTRY;
        if (str16 != null) {
            os.m(str16, 17);
        }
        String str17 = this.MARK_ID;
        if (str17 != null) {
            os.m(str17, 18);
        }
        String str18 = this.CATEGORY_ID;
        if (str18 != null) {
            os.m(str18, 19);
        }
        String str19 = this.CATEGORY_NAME;
        if (str19 != null) {
            os.m(str19, 20);
        }
        // OU_ID at tag 21 is the last tag written; a new field would follow it at tag 22 in both
        // methods.
        String str20 = this.OU_ID;
        if (str20 != null) {
            os.m(str20, 21);
        }
    }
}
