/*
 * Struct of a long, a string and a second long, encoded and decoded with JCE at tags 0, 1 and 2 in
 * field order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TaskPopupAward extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId = 0;
    public String strAwardGiftName = "";
    /**
     * Held as a long and always written at tag 2, even when 0.
     */
    public long strAwardGiftNum = 0;

    public TaskPopupAward() {
    }

    public TaskPopupAward(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public TaskPopupAward(long uGiftId, String strAwardGiftName) {
        this.uGiftId = uGiftId;
        this.strAwardGiftName = strAwardGiftName;
    }

    public TaskPopupAward(long uGiftId, String strAwardGiftName, long strAwardGiftNum) {
        this.uGiftId = uGiftId;
        this.strAwardGiftName = strAwardGiftName;
        this.strAwardGiftNum = strAwardGiftNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.strAwardGiftName = jceInputStream.readString(1, false);
        this.strAwardGiftNum = jceInputStream.read(this.strAwardGiftNum, 2, false);
    }

    /**
     * Only the name string can be null, so it is the only field guarded. Both longs are written
     * every time, which keeps tags 0 and 2 present in every output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        String strAwardGiftName = this.strAwardGiftName;
        if (strAwardGiftName != null) {
            jceOutputStream.write(strAwardGiftName, 1);
        }
        jceOutputStream.write(this.strAwardGiftNum, 2);
    }
}
