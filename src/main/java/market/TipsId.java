/*
 * Wraps one long id at JCE tag 0; QueryRsp and QueryLayerRsp decode their tag-1 lists into these.
 */
package market;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TipsId extends JceStruct {
    private static final long serialVersionUID = 0;
    public long id;

    public TipsId() {
        this.id = 0;
    }

    public TipsId(long id) {
        this.id = id;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.id, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Unlike uid in the request structs, this id is required, so an entry without tag 0 fails
        // to decode.
        this.id = ois.read(this.id, 0, true);
    }
}
