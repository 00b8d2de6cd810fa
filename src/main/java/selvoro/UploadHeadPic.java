/*
 * Wraps a single user id as a JCE struct on tag 0; writeTo always writes it, and readFrom keeps
 * the current value when the tag is missing.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UploadHeadPic extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public UploadHeadPic() {

    }

    public UploadHeadPic(long uUid) {

        this.uUid = uUid;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);

    }


}
