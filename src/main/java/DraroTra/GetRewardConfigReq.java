/*
 * Request that carries an optional app-version string under JCE tag 0.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRewardConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAppVersion;

    public GetRewardConfigReq() {
        this.strAppVersion = "";
    }

    public GetRewardConfigReq(String strAppVersion) {
        this.strAppVersion = strAppVersion;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strAppVersion = _os.readString(0, false);
    }

    /**
     * Tag 0 is skipped when strAppVersion is null, so a null value is left out of the encoding.
     * readFrom reads this tag as optional, so the absence is accepted.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        String strAppVersion = this.strAppVersion;
        if (strAppVersion != null) {
            _os.write(strAppVersion, 0);
        }
    }
}
