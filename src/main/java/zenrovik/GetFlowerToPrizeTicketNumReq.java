/*
 * A request holding one user id at JCE tag 0, required when reading and always written.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFlowerToPrizeTicketNumReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;

    public GetFlowerToPrizeTicketNumReq() {
    }

    public GetFlowerToPrizeTicketNumReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 makes decoding fail rather than leave uid at 0.
        this.uid = jceInputStream.read(this.uid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
