/*
 * Splash-ad request message carrying one user id, encoded by JCE at tag 0.
 */
package torneren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSplashyAdReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    public GetSplashyAdReq() {
        this.uid = 0L;
    }

    public GetSplashyAdReq(long uid) {
        this.uid = 0L;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Tag 0 is optional, so when it is absent the current uid, 0 by default, is kept.
        this.uid = _os.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
    }
}
