/*
 * Pairs a user id with a string id as a JCE struct on tags 0 and 1, with matching readFrom and
 * writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UploadGallery extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public java.lang.String strID = "";

    public UploadGallery() {

    }

    public UploadGallery(long uUid) {

        this.uUid = uUid;
    }

    public UploadGallery(long uUid, java.lang.String strID) {

        this.uUid = uUid;
        this.strID = strID;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        this.strID = _is.readString(1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);

        // A null strID is left out, so tag 1 is absent from the output.
        if (this.strID != null) {
            _os.write(this.strID, 1);
        }

    }


}
