/*
 * Holds a stored user profile record as a JCE struct: nickname, gender, birth and position
 * structs, phone number, signature, top picture URL, strGarviBexVid and three timestamps. The
 * constructors form a chain of ever longer argument lists, each setting a leading run of fields in
 * index order and leaving the rest at their declared defaults. writeTo emits each field at its
 * index from 0 to 10 and skips any null string or nested struct, while readFrom reads all eleven
 * indices with a false flag. The nested structs are read through the two shared static cache
 * instances.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StoredInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These statics are shared by every StoredInfo. readFrom hands them to the stream for indices
     * 2 and 3 and casts what comes back, so it never passes the instance's own stBirthInfo or
     * stPosId.
     */
    public static BirthInfo cache_stBirthInfo = new BirthInfo();
    public static PosId cache_stPosId = new PosId();
    public byte cGender = 0;
    /**
     * Unlike the strings, which start empty, the nested structs start as null, so writeTo leaves
     * out indices 2 and 3 until they are set.
     */
    public BirthInfo stBirthInfo = null;
    public PosId stPosId = null;
    public String sNick = "";
    public String strPhoneNumber = "";
    public String strSign = "";
    public String strTopPicUrl = "";
    public String strGarviBexVid = "";
    /**
     * The three timestamps are primitive longs, so writeTo always emits them, even when they are
     * 0.
     */
    public long uCreateTimeStamp = 0;
    public long uTimeStamp = 0;
    public long uUpdateTimeStamp = 0;

    /**
     * Leaves every field at its declared default: empty strings, gender 0, null nested structs and
     * zero timestamps.
     */
    public StoredInfo() {
    }

    public StoredInfo(String sNick) {
        this.sNick = sNick;
    }

    public StoredInfo(String sNick, byte cGender) {
        this.sNick = sNick;
        this.cGender = cGender;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
    }

    /**
     * Arguments follow index order, not type grouping. uTimeStamp (index 4) comes before
     * strPhoneNumber (index 5), and uCreateTimeStamp (index 8) comes after strTopPicUrl (index 7).
     */
    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber, String strSign) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
        this.strSign = strSign;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber, String strSign, String strTopPicUrl) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber, String strSign, String strTopPicUrl, long uCreateTimeStamp) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.uCreateTimeStamp = uCreateTimeStamp;
    }

    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber, String strSign, String strTopPicUrl, long uCreateTimeStamp, long uUpdateTimeStamp) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.uCreateTimeStamp = uCreateTimeStamp;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
    }

    /**
     * The longest form sets all eleven serialized fields. Passing null for any string or nested
     * struct makes writeTo skip that index entirely.
     */
    public StoredInfo(String sNick, byte cGender, BirthInfo stBirthInfo, PosId stPosId, long uTimeStamp, String strPhoneNumber, String strSign, String strTopPicUrl, long uCreateTimeStamp, long uUpdateTimeStamp, String strGarviBexVid) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stPosId = stPosId;
        this.uTimeStamp = uTimeStamp;
        this.strPhoneNumber = strPhoneNumber;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.uCreateTimeStamp = uCreateTimeStamp;
        this.uUpdateTimeStamp = uUpdateTimeStamp;
        this.strGarviBexVid = strGarviBexVid;
    }

    /**
     * Reads indices 0 to 10 in ascending order, all with a false flag. The byte and long reads
     * pass the field's current value as their first argument, while the string and struct reads
     * assign whatever the stream returns.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sNick = jceInputStream.y(0, false);
        this.cGender = jceInputStream.b(this.cGender, 1, false);
        // The result is cast to BirthInfo and assigned directly. The same pattern with the PosId
        // cache follows at index 3.
        this.stBirthInfo = (BirthInfo) jceInputStream.g(cache_stBirthInfo, 2, false);
        this.stPosId = (PosId) jceInputStream.g(cache_stPosId, 3, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 4, false);
        this.strPhoneNumber = jceInputStream.y(5, false);
        this.strSign = jceInputStream.y(6, false);
        this.strTopPicUrl = jceInputStream.y(7, false);
        this.uCreateTimeStamp = jceInputStream.f(this.uCreateTimeStamp, 8, false);
        this.uUpdateTimeStamp = jceInputStream.f(this.uUpdateTimeStamp, 9, false);
        this.strGarviBexVid = jceInputStream.y(10, false);
    }

    /**
     * Writes in index order from 0 to 10. A null string or struct is omitted rather than written,
     * while cGender and the three longs are emitted unconditionally because primitives cannot be
     * null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.sNick != null) {
            jceOutputStream.m(this.sNick, 0);
        }
        jceOutputStream.f(this.cGender, 1);
        if (this.stBirthInfo != null) {
            jceOutputStream.k(this.stBirthInfo, 2);
        }
        if (this.stPosId != null) {
            jceOutputStream.k(this.stPosId, 3);
        }
        jceOutputStream.j(this.uTimeStamp, 4);
        if (this.strPhoneNumber != null) {
            jceOutputStream.m(this.strPhoneNumber, 5);
        }
        if (this.strSign != null) {
            jceOutputStream.m(this.strSign, 6);
        }
        if (this.strTopPicUrl != null) {
            jceOutputStream.m(this.strTopPicUrl, 7);
        }
        jceOutputStream.j(this.uCreateTimeStamp, 8);
        jceOutputStream.j(this.uUpdateTimeStamp, 9);
        // Index 10 is the highest index used by both this method and readFrom.
        if (this.strGarviBexVid != null) {
            jceOutputStream.m(this.strGarviBexVid, 10);
        }
    }
}
