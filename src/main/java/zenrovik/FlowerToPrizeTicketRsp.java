/*
 * A response holding one int result at JCE tag 0, required when reading and always written.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FlowerToPrizeTicketRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0;
    public int result;

    public FlowerToPrizeTicketRsp() {
        this.result = 0;
    }

    /**
     * Result is set to 0 first and then replaced by the argument.
     */
    public FlowerToPrizeTicketRsp(int result) {
        this.result = 0;
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Input without tag 0 fails to decode rather than leaving result at 0.
        this.result = jceInputStream.read(this.result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }
}
