/*
 * A JCE response for an IP search: a result code, a message and four integer region codes. writeTo
 * emits tags 0 to 5 in field order and readFrom reads them back the same way. The constructors
 * fill a leading run of fields and leave the rest at 0 or an empty message.
 */
package calvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IpSearchRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public int iResult = 0;
    /**
     * Starts as an empty string, but readFrom replaces it with whatever readString returns, so
     * that initializer is not a fallback when reading.
     */
    public String strMsg = "";
    public int iCountry = 0;
    public int iProvince = 0;
    public int iCity = 0;
    public int iTown = 0;

    public IpSearchRsp() {
    }

    public IpSearchRsp(int iResult) {
        this.iResult = iResult;
    }

    public IpSearchRsp(int iResult, String strMsg) {
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    public IpSearchRsp(int iResult, String strMsg, int iCountry) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iCountry = iCountry;
    }

    public IpSearchRsp(int iResult, String strMsg, int iCountry, int iProvince) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iCountry = iCountry;
        this.iProvince = iProvince;
    }

    public IpSearchRsp(int iResult, String strMsg, int iCountry, int iProvince, int iCity) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
    }

    public IpSearchRsp(int iResult, String strMsg, int iCountry, int iProvince, int iCity, int iTown) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
        this.iTown = iTown;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iResult = _is.read(this.iResult, 0, false);
        // Unlike the integer fields, the current value is not passed in here, so it cannot serve
        // as the default for a missing tag.
        this.strMsg = _is.readString(1, false);
        this.iCountry = _is.read(this.iCountry, 2, false);
        this.iProvince = _is.read(this.iProvince, 3, false);
        this.iCity = _is.read(this.iCity, 4, false);
        this.iTown = _is.read(this.iTown, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        // A null message is left out, so the encoded output has no tag 1 and a reader sees that
        // tag as absent.
        if (null != this.strMsg) {
            _os.write(this.strMsg, 1);
        }
        // The region codes are always written, even when they are zero.
        _os.write(this.iCountry, 2);
        _os.write(this.iProvince, 3);
        _os.write(this.iCity, 4);
        _os.write(this.iTown, 5);
    }

}
