/*
 * Stores one operation as an int type at tag 0 and a long time at tag 1 in a JCE struct; writeTo
 * always writes both.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JceKGUserProfileOpItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int op_type = 0;
    public long op_time = 0;

    public JceKGUserProfileOpItem() {
    }

    public JceKGUserProfileOpItem(int op_type) {
        this.op_type = op_type;
    }

    public JceKGUserProfileOpItem(int op_type, long op_time) {
        this.op_type = op_type;
        this.op_time = op_time;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Because the current values are passed as defaults, a stream without these tags leaves
        // op_type and op_time unchanged, for example 0 on a new instance.
        this.op_type = jceInputStream.read(this.op_type, 0, false);
        this.op_time = jceInputStream.read(this.op_time, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.op_type, 0);
        jceOutputStream.write(this.op_time, 1);
    }
}
