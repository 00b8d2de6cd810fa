/*
 * JCE record holding one long, sharegift_stat, under tag 0; it is the value type of
 * FestDailyGiftStat's tag-2 map. The value is always written and is read as optional, keeping its
 * current value if the tag is absent.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ItemShareHcData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long sharegift_stat;

    public ItemShareHcData() { this.sharegift_stat = 0L; }

    public ItemShareHcData(long sharegift_stat) { this.sharegift_stat = sharegift_stat; }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sharegift_stat, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sharegift_stat = _is.read(this.sharegift_stat, 0, false);
    }
}
