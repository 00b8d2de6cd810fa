/*
 * Pairs a user id with a ugc id string as a JCE struct on tags 0 and 1, which writeTo and readFrom
 * handle in the same order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserDownloadData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public java.lang.String strUgcId = "";

    public UserDownloadData() {

    }

    public UserDownloadData(long uUid) {

        this.uUid = uUid;
    }

    public UserDownloadData(long uUid, java.lang.String strUgcId) {

        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        this.strUgcId = _is.readString(1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);

        // A null strUgcId is not written, so the reader finds no tag 1; readFrom marks that tag as
        // not required, so its absence is tolerated.
        if (this.strUgcId != null) {
            _os.write(this.strUgcId, 1);
        }

    }


}
