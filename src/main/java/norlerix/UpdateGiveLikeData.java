/*
 * Carries one like-count update as a JCE struct holding strUgcid, uUid and iOperateType under tags
 * 0 to 2. The operation is an int code from UgcUpdateGiveLikeType, and it is written and read like
 * any other int.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 更新ugc的点赞数
public class UpdateGiveLikeData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid = "";
    public long uUid = 0;
    /**
     * Defaults to 0, the NULL code. A caller sets 1 to add a like or 2 to remove one, and readFrom
     * keeps 0 when tag 2 is missing from a fresh object.
     */
    public int iOperateType = 0;    // 操作方式，参见 UgcUpdateGiveLikeType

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
    public void readFrom(JceInputStream _os) {
        this.strUgcid = _os.readString(0, false);
        this.uUid = _os.read(this.uUid, 1, false);
        this.iOperateType = _os.read(this.iOperateType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strUgcid) {
            _os.write(this.strUgcid, 0);
        }
        _os.write(this.uUid, 1);
        _os.write(this.iOperateType, 2);
    }
}
