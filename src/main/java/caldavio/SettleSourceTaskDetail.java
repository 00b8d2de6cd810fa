/*
 * Describes one task line with a long id at tag 0, a name at tag 1 and an amount string at tag 2.
 * readFrom fills these from a JCE input stream and writeTo emits them under the same tags.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleSourceTaskDetail extends JceStruct {
    public long lTaskId;
    public String strTaskName;
    public String strTotalAmount;

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The long id is read with its current value passed in. The two strings are read from tag
        // and flag alone.
        this.lTaskId = jceInputStream.f(this.lTaskId, 0, false);
        this.strTaskName = jceInputStream.y(1, false);
        this.strTotalAmount = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // lTaskId is always written, even at 0L, while each string is written only when non-null.
        jceOutputStream.j(this.lTaskId, 0);
        String strTaskName = this.strTaskName;
        if (strTaskName != null) {
            jceOutputStream.m(strTaskName, 1);
        }
        String strTotalAmount = this.strTotalAmount;
        if (strTotalAmount != null) {
            jceOutputStream.m(strTotalAmount, 2);
        }
    }

    public SettleSourceTaskDetail() {
        this.lTaskId = 0L;
        this.strTaskName = "";
        this.strTotalAmount = "";
    }

    public SettleSourceTaskDetail(long lTaskId, String strTaskName, String strTotalAmount) {
        this.lTaskId = lTaskId;
        this.strTaskName = strTaskName;
        this.strTotalAmount = strTotalAmount;
    }
}
