/*
 * Records a last time and a total count as JCE tags 0 and 1, with the same layout as FlowerData;
 * FlowerLotteryData nests it at tag 1.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LotteryData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iLastTime = 0;
    public long iTotalNum = 0;

    public LotteryData() {
    }

    public LotteryData(long iLastTime) {
        this.iLastTime = iLastTime;
    }

    public LotteryData(long iLastTime, long iTotalNum) {
        this.iLastTime = iLastTime;
        this.iTotalNum = iTotalNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iLastTime, 0);
        _os.write(this.iTotalNum, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // An absent tag returns the value passed in, so the field keeps its current value.
        this.iLastTime = _is.read(this.iLastTime, 0, false);
        this.iTotalNum = _is.read(this.iTotalNum, 1, false);
    }
}
