/*
 * Carries two int counts, iCount under tag 0 and iSingCount under tag 1, through readFrom and
 * writeTo; writeTo writes both every time, and readFrom passes each field's current value along
 * with its tag and a false flag.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGetUtUploadCount extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCount;
    public int iSingCount;

    public RspGetUtUploadCount() {
        this.iCount = 0;
        this.iSingCount = 0;
    }

    public RspGetUtUploadCount(int iCount) {
        this.iSingCount = 0;
        this.iCount = iCount;
    }

    public RspGetUtUploadCount(int iCount, int iSingCount) {
        this.iCount = iCount;
        this.iSingCount = iSingCount;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iCount = _os.e(this.iCount, 0, false);
        this.iSingCount = _os.e(this.iSingCount, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iCount, 0);
        _os.i(this.iSingCount, 1);
    }
}
