/*
 * A JCE record with two longs at tags 0 and 1 and a card number string at tag 7. Tags 2 to 6 are
 * unused here, and readers must use these exact tags.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WithdrawSubmit extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uWithdrawTime = 0;
    public long uDiamondCnt = 0;
    public String strCardNum = "";

    public WithdrawSubmit() {
    }

    public WithdrawSubmit(long uWithdrawTime) {
        this.uWithdrawTime = uWithdrawTime;
    }

    public WithdrawSubmit(long uWithdrawTime, long uDiamondCnt) {
        this.uWithdrawTime = uWithdrawTime;
        this.uDiamondCnt = uDiamondCnt;
    }

    public WithdrawSubmit(long uWithdrawTime, long uDiamondCnt, String strCardNum) {
        this.uWithdrawTime = uWithdrawTime;
        this.uDiamondCnt = uDiamondCnt;
        this.strCardNum = strCardNum;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        // Each long is read with its current value as the default, so a missing tag leaves 0 on a
        // new object.
        this.uWithdrawTime = jceReader.readLong(this.uWithdrawTime, 0, false);
        this.uDiamondCnt = jceReader.readLong(this.uDiamondCnt, 1, false);
        // The string is read from tag 7, matching writeTo; using any other tag would silently miss
        // the value because the read is not required.
        this.strCardNum = jceReader.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeLong(this.uWithdrawTime, 0);
        jceWriter.writeLong(this.uDiamondCnt, 1);
        // The two longs are always written, while the string is written only when non-null.
        String strCardNum = this.strCardNum;
        if (strCardNum != null) {
            jceWriter.writeString(strCardNum, 7);
        }
    }
}
