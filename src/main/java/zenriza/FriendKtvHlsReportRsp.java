/*
 * Holds a response with a single mike id at tag 0, which readFrom and writeTo move through a JCE
 * stream; a null id is left out of the output.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvHlsReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId = "";

    public FriendKtvHlsReportRsp() {
    }

    public FriendKtvHlsReportRsp(String strMikeId) {
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        strMikeId = _os.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strMikeId) {
            _os.m(strMikeId, 0);
        }
    }
}
