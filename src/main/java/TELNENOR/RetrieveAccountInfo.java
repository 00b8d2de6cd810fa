/*
 * Describes an account: a user id, a mobile string, a link string, a login type code, a login
 * country, a second user id and another mobile string. It is written and read as a JCE struct, and
 * SubmitRetrieveAnswerReq embeds it at tag 0. The longs and the int are always emitted and the
 * strings only when non-null, while every read is optional, so partial messages still decode.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RetrieveAccountInfo extends JceStruct {
    public static int cache_eLoginType;
    private static final long serialVersionUID = 0L;
    /**
     * readFrom passes the current value as the default, so an absent tag 0 leaves this id as it
     * was, which is zero on a fresh instance.
     */
    public long lUid = 0;
    public String strMobile = "";
    public String strLink = "";
    public int eLoginType = 0;
    public String strLoginCountry = "";
    public long lNewUid = 0;
    public String strOriMobile = "";

    public RetrieveAccountInfo() {
    }

    public RetrieveAccountInfo(long lUid) {
        this.lUid = lUid;
    }

    public RetrieveAccountInfo(long lUid, String strMobile) {
        this.lUid = lUid;
        this.strMobile = strMobile;
    }

    public RetrieveAccountInfo(long lUid, String strMobile, String strLink) {
        this.lUid = lUid;
        this.strMobile = strMobile;
        this.strLink = strLink;
    }

    public RetrieveAccountInfo(long lUid, String strMobile, String strLink, int eLoginType) {
        this.lUid = lUid;
        this.strMobile = strMobile;
        this.strLink = strLink;
        this.eLoginType = eLoginType;
    }

    public RetrieveAccountInfo(long lUid, String strMobile, String strLink, int eLoginType, String strLoginCountry) {
        this.lUid = lUid;
        this.strMobile = strMobile;
        this.strLink = strLink;
        this.eLoginType = eLoginType;
        this.strLoginCountry = strLoginCountry;
    }

    public RetrieveAccountInfo(long lUid, String strMobile, String strLink, int eLoginType, String strLoginCountry, long lNewUid) {
        this.lUid = lUid;
        this.strMobile = strMobile;
        this.strLink = strLink;
        this.eLoginType = eLoginType;
        this.strLoginCountry = strLoginCountry;
        this.lNewUid = lNewUid;
    }

    /**
     * Each longer constructor sets one more field in declaration order, and fields not passed keep
     * their initial values.
     */
    public RetrieveAccountInfo(long lUid, String strMobile, String strLink, int eLoginType, String strLoginCountry, long lNewUid, String strOriMobile) {
        this.lUid = lUid;
        this.strMobile = strMobile;
        this.strLink = strLink;
        this.eLoginType = eLoginType;
        this.strLoginCountry = strLoginCountry;
        this.lNewUid = lNewUid;
        this.strOriMobile = strOriMobile;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        String strMobile = this.strMobile;
        if (strMobile != null) {
            _os.write(strMobile, 1);
        }
        String strLink = this.strLink;
        if (strLink != null) {
            _os.write(strLink, 2);
        }
        _os.write(this.eLoginType, 3);
        String strLoginCountry = this.strLoginCountry;
        if (strLoginCountry != null) {
            _os.write(strLoginCountry, 4);
        }
        _os.write(this.lNewUid, 5);
        String strOriMobile = this.strOriMobile;
        if (strOriMobile != null) {
            // The original-mobile string uses tag 10, leaving tags 6 to 9 unused in this struct;
            // readFrom reads tag 10 too, and both sides must stay in step.
            _os.write(strOriMobile, 10);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.lUid = _is.read(this.lUid, 0, false);
        this.strMobile = _is.readString(1, false);
        this.strLink = _is.readString(2, false);
        this.eLoginType = _is.read(this.eLoginType, 3, false);
        this.strLoginCountry = _is.readString(4, false);
        this.lNewUid = _is.read(this.lNewUid, 5, false);
        // Reads go in ascending tag order, the same order in which writeTo emits the fields.
        this.strOriMobile = _is.readString(10, false);
    }
}
