/*
 * Wraps a single text value as a JCE struct, encoded and decoded under tag 0.
 */
package belletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AskQuestionReq extends JceStruct {
    public String strText = "";

    public AskQuestionReq() {
    }

    public AskQuestionReq(String strText) {
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strText = _is.readString(0,false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null strText is skipped, so a reader finds tag 0 absent.
        if (null != strText) {
            _os.write(strText, 0);
        }
    }
}
