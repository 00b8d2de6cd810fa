/*
 * Request carrying a single user id, sent as a long at JCE tag 0.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSelectedSongsRedDotsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;

    public GetSelectedSongsRedDotsReq() {
        this.uUid = 0;
    }

    public GetSelectedSongsRedDotsReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current value is the fallback, so an absent tag keeps whatever was set, 0 after the
        // no-argument constructor.
        this.uUid = _is.read(this.uUid, 0, false);
    }
}
