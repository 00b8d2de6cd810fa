/*
 * Holds a user profile as a JCE struct under tags 0 to 8: strings, a short, a long, and two nested
 * structs read through static samples. Every tag is optional on read. writeTo skips only the
 * fields that are null. Because the string fields start as empty strings and the nested structs
 * start as null, a default object writes every tag except 2 and 3. The constructors take their
 * arguments in tag order, which differs from the order in which the fields are declared.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PersonInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These shared samples only tell the reader which struct type to decode for tags 3 and 2. They
     * are never written out.
     */
    public static AddrId cache_stAddrId = new AddrId();
    public static BirthInfo cache_stBirthInfo = new BirthInfo();
    /**
     * Stored and written as a short under tag 1, and always emitted because a primitive cannot be
     * null.
     */
    public short cGender = 0;
    public String sKgNick = "";
    public String sNick = "";
    /**
     * Starts as null, unlike the string fields, so tag 3 is left out of the output until a caller
     * sets it.
     */
    public AddrId stAddrId = null;
    public BirthInfo stBirthInfo = null;
    public String strSign = "";
    public String strTopPicUrl = "";
    public String strGarviBexVid = "";
    public long uTimeStamp = 0L;

    public PersonInfo() {
    }

    /**
     * Each longer overload adds the next tag in sequence: nick, gender, birth info, address,
     * timestamp, second nick, sign, picture URL, then the last string.
     */
    public PersonInfo(String sNick) {
        this.sNick = sNick;
    }

    public PersonInfo(String sNick, short cGender) {
        this.sNick = sNick;
        this.cGender = cGender;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, String sKgNick) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.sKgNick = sKgNick;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, String sKgNick, String strSign) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.sKgNick = sKgNick;
        this.strSign = strSign;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, String sKgNick, String strSign, String strTopPicUrl) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.sKgNick = sKgNick;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
    }

    public PersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, long uTimeStamp, String sKgNick, String strSign, String strTopPicUrl, String strGarviBexVid) {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.uTimeStamp = uTimeStamp;
        this.sKgNick = sKgNick;
        this.strSign = strSign;
        this.strTopPicUrl = strTopPicUrl;
        this.strGarviBexVid = strGarviBexVid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback value, so none of the string fields keeps its current
        // content when its tag is absent. The short and long reads pass the current value and keep
        // it.
        this.sNick = jceInputStream.readString(0, false);
        this.cGender = jceInputStream.read(this.cGender, 1, false);
        // The reader returns the general struct type, so the result is cast back. A wrong sample
        // type here would fail at this cast.
        this.stBirthInfo = (BirthInfo) jceInputStream.read(cache_stBirthInfo, 2, false);
        this.stAddrId = (AddrId) jceInputStream.read(cache_stAddrId, 3, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 4, false);
        this.sKgNick = jceInputStream.readString(5, false);
        this.strSign = jceInputStream.readString(6, false);
        this.strTopPicUrl = jceInputStream.readString(7, false);
        this.strGarviBexVid = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local and checked for null before it is written.
        // Skipping the write is the only way a tag goes missing from the output.
        String sNick = this.sNick;
        if (sNick != null) {
            jceOutputStream.write(sNick, 0);
        }
        jceOutputStream.write(this.cGender, 1);
        BirthInfo birthInfo = this.stBirthInfo;
        if (birthInfo != null) {
            jceOutputStream.write(birthInfo, 2);
        }
        AddrId addrId = this.stAddrId;
        if (addrId != null) {
            jceOutputStream.write(addrId, 3);
        }
        // The timestamp, like cGender, is always written because it is primitive.
        jceOutputStream.write(this.uTimeStamp, 4);
        String sKgNick = this.sKgNick;
        if (sKgNick != null) {
            jceOutputStream.write(sKgNick, 5);
        }
        String strSign = this.strSign;
        if (strSign != null) {
            jceOutputStream.write(strSign, 6);
        }
        String strTopPicUrl = this.strTopPicUrl;
        if (strTopPicUrl != null) {
            jceOutputStream.write(strTopPicUrl, 7);
        }
        String strGarviBexVid = this.strGarviBexVid;
        if (strGarviBexVid != null) {
            jceOutputStream.write(strGarviBexVid, 8);
        }
    }
}
