/*
 * Wraps a single result string as a JCE struct, encoded and decoded under tag 0.
 */
package belletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AskQuestionRsp extends JceStruct {
    public String strResult = "";

    public AskQuestionRsp() {
    }

    public AskQuestionRsp(String strResult) {
        this.strResult = strResult;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The false flag makes tag 0 optional, so a stream without it does not throw.
        strResult = _is.readString(0,false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strResult) {
            _os.write(strResult, 0);
        }
    }
}
