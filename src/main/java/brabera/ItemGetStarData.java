/*
 * JCE record of two longs, hcgift_stat under tag 0 and number under tag 1, used as the value type
 * of FestDailyGiftStat's tag-1 map. Both are always written and both are read as optional tags.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ItemGetStarData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long hcgift_stat;

    public long number;

    public ItemGetStarData() {
        this.hcgift_stat = 0L;
        this.number = 0L;
    }

    public ItemGetStarData(long hcgift_stat) {
        this.number = 0L;
        this.hcgift_stat = hcgift_stat;
    }

    public ItemGetStarData(long hcgift_stat, long number) {
        this.hcgift_stat = hcgift_stat;
        this.number = number;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.hcgift_stat, 0);
        _os.write(this.number, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag returns the field's current value, for example 0 after the no-arg
        // constructor.
        this.hcgift_stat = _is.read(this.hcgift_stat, 0, false);
        this.number = _is.read(this.number, 1, false);
    }
}
