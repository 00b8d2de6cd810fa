/*
 * Describes a request with seven fields at tags 0 to 6: the strings szKey and szField, the ints
 * iCount and iTotalType, the long uin, then the ints iSecret and iSecretType. readFrom reads them
 * all in tag order with the flag true, and writeTo writes them in the same order with no null
 * checks. The constructor parameters follow tag order starting from szKey, so each overload fixes
 * a leading run of fields.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetSecretCountReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCount;
    public int iSecret;
    public int iSecretType;
    public int iTotalType;
    public String szField;
    public String szKey;
    public long uin;

    /**
     * The defaults are empty strings and zeros except iTotalType, which starts at 1. Every
     * overload that omits iTotalType keeps that 1; for example, SetSecretCountReq("k", "f", 5)
     * gives iCount 5 and iTotalType 1.
     */
    public SetSecretCountReq() {
        this.szKey = "";
        this.szField = "";
        this.iCount = 0;
        this.iTotalType = 1;
        this.uin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
    }

    public SetSecretCountReq(String szKey) {
        this.szField = "";
        this.iCount = 0;
        this.iTotalType = 1;
        this.uin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
        this.szKey = szKey;
    }

    public SetSecretCountReq(String szKey, String szField) {
        this.iCount = 0;
        this.iTotalType = 1;
        this.uin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
        this.szKey = szKey;
        this.szField = szField;
    }

    public SetSecretCountReq(String szKey, String szField, int iCount) {
        this.iTotalType = 1;
        this.uin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
    }

    public SetSecretCountReq(String szKey, String szField, int iCount, int iTotalType) {
        this.uin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
    }

    public SetSecretCountReq(String szKey, String szField, int iCount, int iTotalType, long uin) {
        this.iSecret = 0;
        this.iSecretType = 0;
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
        this.uin = uin;
    }

    public SetSecretCountReq(String szKey, String szField, int iCount, int iTotalType, long uin, int iSecret) {
        this.iSecretType = 0;
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
        this.uin = uin;
        this.iSecret = iSecret;
    }

    public SetSecretCountReq(String szKey, String szField, int iCount, int iTotalType, long uin, int iSecret, int iSecretType) {
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
        this.uin = uin;
        this.iSecret = iSecret;
        this.iSecretType = iSecretType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The two string reads at tags 0 and 1 take no current value, while the int and long reads
        // pass the field's present value along with the tag.
        this.szKey = jceInputStream.y(0, true);
        this.szField = jceInputStream.y(1, true);
        this.iCount = jceInputStream.e(this.iCount, 2, true);
        this.iTotalType = jceInputStream.e(this.iTotalType, 3, true);
        this.uin = jceInputStream.f(this.uin, 4, true);
        this.iSecret = jceInputStream.e(this.iSecret, 5, true);
        this.iSecretType = jceInputStream.e(this.iSecretType, 6, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The tags here must match those in readFrom. szKey and szField go to m as they were
        // supplied, with no null check.
        jceOutputStream.m(this.szKey, 0);
        jceOutputStream.m(this.szField, 1);
        jceOutputStream.i(this.iCount, 2);
        jceOutputStream.i(this.iTotalType, 3);
        jceOutputStream.j(this.uin, 4);
        jceOutputStream.i(this.iSecret, 5);
        jceOutputStream.i(this.iSecretType, 6);
    }
}
