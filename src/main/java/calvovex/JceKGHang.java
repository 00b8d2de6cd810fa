/*
 * Records a hang count and a timestamp for an OS type as a JCE struct, with three primitive fields
 * at tags 0 to 2 that are always written.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JceKGHang extends JceStruct {
    private static final long serialVersionUID = 0;
    public int hang_cnt = 0;
    public int os_type = 0;
    public long timestamp = 0;

    public JceKGHang() {
    }

    /**
     * Constructor parameters follow tag order (os_type, hang_cnt, timestamp), not the order in
     * which the fields are declared.
     */
    public JceKGHang(int os_type) {
        this.os_type = os_type;
    }

    public JceKGHang(int os_type, int hang_cnt) {
        this.os_type = os_type;
        this.hang_cnt = hang_cnt;
    }

    public JceKGHang(int os_type, int hang_cnt, long timestamp) {
        this.os_type = os_type;
        this.hang_cnt = hang_cnt;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default. On a reused object, any tag
        // missing from the stream therefore leaves the earlier value in place.
        this.os_type = jceInputStream.read(this.os_type, 0, false);
        this.hang_cnt = jceInputStream.read(this.hang_cnt, 1, false);
        this.timestamp = jceInputStream.read(this.timestamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.os_type, 0);
        jceOutputStream.write(this.hang_cnt, 1);
        jceOutputStream.write(this.timestamp, 2);
    }
}
