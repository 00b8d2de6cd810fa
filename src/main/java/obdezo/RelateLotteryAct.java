/*
 * Wraps the single int iActId as JCE tag 0, which is always written; a read that finds no tag 0
 * keeps the existing iActId because that value is passed as the fallback.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelateLotteryAct extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iActId = 0;

    public RelateLotteryAct() {
    }

    public RelateLotteryAct(int iActId) {
        this.iActId = iActId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iActId = jceInputStream.read(this.iActId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iActId, 0);
    }
}
