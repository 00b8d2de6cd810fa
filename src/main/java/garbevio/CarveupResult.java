/*
 * CarveupResult is a two-field JCE message with a double at tag 0 and a boolean at tag 1. Both
 * fields are always written, and each is read with its current value as the fallback when the tag
 * is absent.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CarveupResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    public double dGotNum = 0.0d;
    public boolean bPopwin = false;

    public CarveupResult() {
    }

    public CarveupResult(double dGotNum) {
        this.dGotNum = dGotNum;
    }

    public CarveupResult(double dGotNum, boolean bPopwin) {
        this.dGotNum = dGotNum;
        this.bPopwin = bPopwin;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dGotNum = _is.read(this.dGotNum, 0, false);
        this.bPopwin = _is.read(this.bPopwin, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dGotNum, 0);
        _os.write(this.bPopwin, 1);
    }
}
