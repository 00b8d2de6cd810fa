/*
 * Bundles a FlowerData and a LotteryData into one JCE struct at tags 0 and 1, so each nested
 * struct is serialised through its own writeTo and readFrom.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FlowerLotteryData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static default instances are templates that tell the stream which struct type to
     * decode at each tag. They are shared across all instances.
     */
    public static FlowerData cache_stFlowerData = new FlowerData();
    public static LotteryData cache_stLotteryData = new LotteryData();
    public FlowerData stFlowerData = null;
    public LotteryData stLotteryData = null;

    public FlowerLotteryData() {
    }

    public FlowerLotteryData(FlowerData stFlowerData) {
        this.stFlowerData = stFlowerData;
    }

    public FlowerLotteryData(FlowerData stFlowerData, LotteryData stLotteryData) {
        this.stFlowerData = stFlowerData;
        this.stLotteryData = stLotteryData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null nested struct is left out of the output rather than written empty.
        if (this.stFlowerData != null) {
            _os.write(this.stFlowerData, 0);
        }
        if (this.stLotteryData != null) {
            _os.write(this.stLotteryData, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.stFlowerData = (FlowerData) _is.read(cache_stFlowerData, 0, false);
        this.stLotteryData = (LotteryData) _is.read(cache_stLotteryData, 1, false);
    }
}
