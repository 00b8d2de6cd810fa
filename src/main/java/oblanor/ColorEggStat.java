/*
 * Pairs a count and a time value as a two-field JCE struct under tags 0 and 1.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ColorEggStat extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lNum = 0;
    public long lTime = 0;

    public ColorEggStat() {
    }

    public ColorEggStat(long lNum) {
        this.lNum = lNum;
    }

    public ColorEggStat(long lNum, long lTime) {
        this.lNum = lNum;
        this.lTime = lTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lNum, 0);
        _os.write(this.lTime, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each current value is passed as the default, so a tag missing from the stream leaves
        // that field as it was, which is 0 on a fresh object.
        this.lNum = _is.read(this.lNum, 0, false);
        this.lTime = _is.read(this.lTime, 1, false);
    }
}
