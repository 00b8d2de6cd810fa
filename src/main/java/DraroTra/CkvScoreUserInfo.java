/*
 * Wraps a single long, uMaxFansNum, as a one-field JCE struct under tag 0.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvScoreUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uMaxFansNum;

    public CkvScoreUserInfo() {
        this.uMaxFansNum = 0L;
    }

    public CkvScoreUserInfo(long uMaxFansNum) {
        this.uMaxFansNum = uMaxFansNum;
    }

    /**
     * Tag 0 is required, so input without it fails to decode rather than leaving the field at 0.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.uMaxFansNum = _os.read(this.uMaxFansNum, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uMaxFansNum, 0);
    }
}
