/*
 * Carries the update-check reply, a single int count of new comments encoded under JCE tag 1.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//更新检查拉去的最新条数
public class CheckRelateUgcUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iNewComment = 0;

    public CheckRelateUgcUpdateRsp() {
    }

    public CheckRelateUgcUpdateRsp(int iNewComment) {
        this.iNewComment = iNewComment;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The count uses tag 1, not 0, on both sides, and an absent tag leaves the current value,
        // which is 0 by default.
        this.iNewComment = jceInputStream.read(this.iNewComment, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNewComment, 1);
    }
}
