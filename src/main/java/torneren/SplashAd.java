/*
 * One splash advertisement as a JCE struct, with eight public fields mapped to tags 0 through 7 in
 * declaration order. The shorter constructors first reset every field to a default (zero numbers,
 * empty strings) and then assign the arguments they take. readFrom and writeTo must use the same
 * tag for each field, and every tag is optional on read. Objects of this type fill the list in
 * GetSplashyAdRsp.
 */
package torneren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SplashAd extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iFlashTime;
    public String strMd5;
    public long lExpiryTime;
    public String strJumpUrl;
    public int iFrequency;
    public String strURL;
    public long iAdID;
    public long lStartTime;

    /**
     * Strings default to empty rather than null, so writeTo emits every string tag for a default
     * instance.
     */
    public SplashAd() {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
    }

    /**
     * The constructors taking one to seven arguments fill a prefix of the fields in tag order. For
     * example, SplashAd(5, "x") leaves lExpiryTime at 0 and strURL empty.
     */
    public SplashAd(int iFlashTime) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
    }

    public SplashAd(int iFlashTime, String strMd5) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
    }

    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
    }

    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
        this.strJumpUrl = strJumpUrl;
    }

    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
        this.strJumpUrl = strJumpUrl;
        this.iFrequency = iFrequency;
    }

    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, String strURL) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
        this.strJumpUrl = strJumpUrl;
        this.iFrequency = iFrequency;
        this.strURL = strURL;
    }

    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, String strURL, long iAdID) {
        this.iFlashTime = 0;
        this.strMd5 = "";
        this.lExpiryTime = 0L;
        this.strJumpUrl = "";
        this.iFrequency = 0;
        this.strURL = "";
        this.iAdID = 0L;
        this.lStartTime = 0L;
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
        this.strJumpUrl = strJumpUrl;
        this.iFrequency = iFrequency;
        this.strURL = strURL;
        this.iAdID = iAdID;
    }

    /**
     * Only the full constructor skips the defaults, so null strings passed here stay null and
     * writeTo then leaves their tags out.
     */
    public SplashAd(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, String strURL, long iAdID, long lStartTime) {
        this.iFlashTime = iFlashTime;
        this.strMd5 = strMd5;
        this.lExpiryTime = lExpiryTime;
        this.strJumpUrl = strJumpUrl;
        this.iFrequency = iFrequency;
        this.strURL = strURL;
        this.iAdID = iAdID;
        this.lStartTime = lStartTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Numeric reads pass the current field as a fallback, so an absent optional tag leaves the
        // field unchanged; for example, a missing tag 2 keeps lExpiryTime as it was.
        this.iFlashTime = _os.read(this.iFlashTime, 0, false);
        // String reads pass no current value as a fallback, unlike the numeric reads around them.
        this.strMd5 = _os.readString(1, false);
        this.lExpiryTime = _os.read(this.lExpiryTime, 2, false);
        this.strJumpUrl = _os.readString(3, false);
        this.iFrequency = _os.read(this.iFrequency, 4, false);
        this.strURL = _os.readString(5, false);
        this.iAdID = _os.read(this.iAdID, 6, false);
        this.lStartTime = _os.read(this.lStartTime, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric fields are always written, even when 0; string fields are written only when
        // non-null.
        _os.write(this.iFlashTime, 0);
        if (null != this.strMd5) {
            _os.write(this.strMd5, 1);
        }

        _os.write(this.lExpiryTime, 2);
        if (null != this.strJumpUrl) {
            _os.write(this.strJumpUrl, 3);
        }

        _os.write(this.iFrequency, 4);
        if (null != this.strURL) {
            _os.write(this.strURL, 5);
        }

        _os.write(this.iAdID, 6);
        // Tags go out in ascending order from 0 to 7, matching the order readFrom uses.
        _os.write(this.lStartTime, 7);
    }
}
