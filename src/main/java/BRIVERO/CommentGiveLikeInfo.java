/*
 * Carries a like count and a liked flag, encoded as JCE tags 0 and 1.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommentGiveLikeInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLikeNum = 0L;
    public boolean bLiked = false;

    public CommentGiveLikeInfo() {
    }

    public CommentGiveLikeInfo(long uLikeNum) {
        this.uLikeNum = uLikeNum;
    }

    public CommentGiveLikeInfo(long uLikeNum, boolean bLiked) {
        this.uLikeNum = uLikeNum;
        this.bLiked = bLiked;
    }

    /**
     * Both reads are optional and pass the current field values as fallbacks, so a missing tag
     * leaves the matching field unchanged.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uLikeNum = _is.read(this.uLikeNum, 0, false);
        this.bLiked = _is.read(this.bLiked, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uLikeNum, 0);
        _os.write(this.bLiked, 1);
    }
}
