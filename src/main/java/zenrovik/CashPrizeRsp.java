/*
 * A response carrying a single order id string at JCE tag 0, which readFrom requires.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CashPrizeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String order_id = "";

    public CashPrizeRsp() {
    }

    public CashPrizeRsp(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 makes decoding fail rather than keep the "" default.
        this.order_id = jceInputStream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.order_id, 0);
    }
}
