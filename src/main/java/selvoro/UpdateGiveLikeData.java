/*
 * Carries a string ugc id, a user id and an int operation type as a JCE struct on tags 0, 1 and 2.
 * writeTo and readFrom use the same tag numbers, so a struct written by one is read back field for
 * field by the other.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateGiveLikeData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strUgcid = "";

    public long uUid = 0L;

    public int iOperateType = 0;

    public UpdateGiveLikeData() {

    }

    public UpdateGiveLikeData(String strUgcid) {

        this.strUgcid = strUgcid;
    }

    public UpdateGiveLikeData(String strUgcid, long uUid) {

        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public UpdateGiveLikeData(String strUgcid, long uUid, int iOperateType) {

        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.iOperateType = iOperateType;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.strUgcid = _is.readString(0, false);


        // If tag 1 is absent, the current uUid is passed as the default and kept.
        this.uUid = _is.read(this.uUid, 1, false);


        this.iOperateType = _is.read(this.iOperateType, 2, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        // A null strUgcid is skipped rather than written, so tag 0 is left out of the output.
        if (this.strUgcid != null) {
            _os.write(this.strUgcid, 0);
        }


        _os.write(this.uUid, 1);


        _os.write(this.iOperateType, 2);

    }


}
