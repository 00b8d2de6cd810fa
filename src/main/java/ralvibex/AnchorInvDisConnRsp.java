/*
 * Response struct holding a single show id at JCE tag 0; writeTo writes nothing for a null id, and
 * readFrom does not require the tag.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AnchorInvDisConnRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strShowId = "";

    public AnchorInvDisConnRsp() {
    }

    public AnchorInvDisConnRsp(String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strShowId = bs.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 0);
        }
    }

}
