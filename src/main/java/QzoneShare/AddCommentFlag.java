/*
 * Holds one scene string on JCE tag 0 as an optional field; readFrom and writeTo use the same tag,
 * and writeTo leaves the tag out when the string is null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 评论标志
 **/
public class AddCommentFlag extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String sSence = "";

    public AddCommentFlag(String _sSence) {
        this.sSence = _sSence;
    }

    public AddCommentFlag() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sSence = _is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sSence) {
            _os.write(this.sSence, 0);
        }
    }
}
