/*
 * Carries a count under tag 0 and a flag under tag 1 as a JCE struct, and both are always written.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UgcGiveLikeInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bHasGiveLike = false;
    public long uLikeNum = 0;

    public UgcGiveLikeInfo() {
    }

    public UgcGiveLikeInfo(long uLikeNum) {
        this.uLikeNum = uLikeNum;
    }

    public UgcGiveLikeInfo(long uLikeNum, boolean bHasGiveLike) {
        this.uLikeNum = uLikeNum;
        this.bHasGiveLike = bHasGiveLike;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uLikeNum, 0);
        _os.write(this.bHasGiveLike, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are optional, and a missing one keeps the present value, which is 0 or false
        // on a default-built object.
        this.uLikeNum = _is.read(this.uLikeNum, 0, false);
        this.bHasGiveLike = _is.read(this.bHasGiveLike, 1, false);
    }
}
