/*
 * Describes one queue with a name, a long size and a service name under tags 0, 1 and 2. The size
 * is always written, and each string is written unless it is null, so a null name drops tag 0
 * while tag 1 still follows. It is also the value type inside the maps of AllQueueInfo and
 * GetAllFailQueueRsp, where each QueueDetail is decoded through this readFrom.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueueDetail extends JceStruct {
    public String strQueueName = "";
    public long lQueueSize = 0;
    public String strServiceName = "";

    public QueueDetail() {
    }

    public QueueDetail(String strQueueName, long lQueueSize, String strServiceName) {
        this.strQueueName = strQueueName;
        this.lQueueSize = lQueueSize;
        this.strServiceName = strServiceName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strQueueName = jceInputStream.readString(0, false);
        this.lQueueSize = jceInputStream.read(this.lQueueSize, 1, false);
        this.strServiceName = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strQueueName = this.strQueueName;
        if (strQueueName != null) {
            jceOutputStream.write(strQueueName, 0);
        }
        jceOutputStream.write(this.lQueueSize, 1);
        String strServiceName = this.strServiceName;
        if (strServiceName != null) {
            jceOutputStream.write(strServiceName, 2);
        }
    }
}
