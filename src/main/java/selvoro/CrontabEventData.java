/*
 * Wraps a single string, strCommand, as a JceStruct that is read from a c_2 and written to a d_2
 * under number 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CrontabEventData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strCommand = "";

    public CrontabEventData() {
    }

    public CrontabEventData(String strCommand) {
        this.strCommand = strCommand;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strCommand = jceInputStream.y(0, false);
    }

    /**
     * When strCommand is null, writeTo makes no call on the d_2 at all.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strCommand = this.strCommand;
        if (strCommand != null) {
            jceOutputStream.m(strCommand, 0);
        }
    }
}
