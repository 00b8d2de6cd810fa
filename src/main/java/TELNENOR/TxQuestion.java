/*
 * Holds two shorts, iRecharge and iWithDraw, encoded as JCE tags 0 and 6; RetrieveQuestion embeds
 * it at tag 1.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TxQuestion extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short iRecharge = 0;
    public short iWithDraw = 0;

    public TxQuestion() {
    }

    public TxQuestion(short iRecharge) {
        this.iRecharge = iRecharge;
    }

    public TxQuestion(short iRecharge, short iWithDraw) {
        this.iRecharge = iRecharge;
        this.iWithDraw = iWithDraw;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Both shorts are always written, and the gap between tags 0 and 6 is allowed because each
        // field is found by its tag, not by its position.
        _os.write(this.iRecharge, 0);
        _os.write(this.iWithDraw, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.iRecharge = _is.read(this.iRecharge, 0, false);
        this.iWithDraw = _is.read(this.iWithDraw, 6, false);
    }
}
