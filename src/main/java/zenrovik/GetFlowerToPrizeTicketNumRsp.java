/*
 * A response carrying two ints, flower_num at tag 0 and flower_max_num at tag 1.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFlowerToPrizeTicketNumRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int flower_max_num = 0;
    public int flower_num = 0;

    public GetFlowerToPrizeTicketNumRsp() {
    }

    public GetFlowerToPrizeTicketNumRsp(int flower_num) {
        this.flower_num = flower_num;
    }

    /**
     * Argument order matches tag order, with flower_num first.
     */
    public GetFlowerToPrizeTicketNumRsp(int flower_num, int flower_max_num) {
        this.flower_num = flower_num;
        this.flower_max_num = flower_max_num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, so an absent tag leaves its field at the current value, 0 for a
        // new instance.
        this.flower_num = jceInputStream.read(this.flower_num, 0, false);
        this.flower_max_num = jceInputStream.read(this.flower_max_num, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are written on every call, zeros included.
        jceOutputStream.write(this.flower_num, 0);
        jceOutputStream.write(this.flower_max_num, 1);
    }
}
