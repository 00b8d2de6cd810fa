/*
 * Carries a queue name and a service name as strings under tags 0 and 1. Both start empty, so a
 * default object still writes both tags; setting either one to null removes just that tag from the
 * output, and readFrom requires neither.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RegistMonitorReq extends JceStruct {
    public String strQueueName = "";
    public String strServiceName = "";

    public RegistMonitorReq() {
    }

    public RegistMonitorReq(String strQueueName, String strServiceName) {
        this.strQueueName = strQueueName;
        this.strServiceName = strServiceName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strQueueName = jceInputStream.readString(0, false);
        this.strServiceName = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strQueueName = this.strQueueName;
        if (strQueueName != null) {
            jceOutputStream.write(strQueueName, 0);
        }
        String strServiceName = this.strServiceName;
        if (strServiceName != null) {
            jceOutputStream.write(strServiceName, 1);
        }
    }
}
