/*
 * JCE record used as the value type of FestDailyGiftStat's tag-0 map: a string item_id plus three
 * long values under tags 1 to 3. Only item_id can be null, and writeTo then omits tag 0 while
 * always writing the longs. readFrom reads all four tags as optional.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ItemGetData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String item_id;

    public long get_time;

    public long gift_stat;

    public long yichaistat;

    public ItemGetData() {
        this.item_id = "";
        this.get_time = 0L;
        this.gift_stat = 0L;
        this.yichaistat = 0L;
    }

    /**
     * Each shorter constructor sets its leading parameters and zeroes the rest; item_id gets no
     * default here, so passing null leaves it null.
     */
    public ItemGetData(String item_id) {
        this.get_time = 0L;
        this.gift_stat = 0L;
        this.yichaistat = 0L;
        this.item_id = item_id;
    }

    public ItemGetData(String item_id, long get_time) {
        this.gift_stat = 0L;
        this.yichaistat = 0L;
        this.item_id = item_id;
        this.get_time = get_time;
    }

    public ItemGetData(String item_id, long get_time, long gift_stat) {
        this.yichaistat = 0L;
        this.item_id = item_id;
        this.get_time = get_time;
        this.gift_stat = gift_stat;
    }

    public ItemGetData(String item_id, long get_time, long gift_stat, long yichaistat) {
        this.item_id = item_id;
        this.get_time = get_time;
        this.gift_stat = gift_stat;
        this.yichaistat = yichaistat;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.item_id) {
            _os.write(this.item_id, 0);
        }
        _os.write(this.get_time, 1);
        _os.write(this.gift_stat, 2);
        _os.write(this.yichaistat, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes no default argument, unlike the long reads below, so item_id's current
        // value is not passed as a fallback.
        this.item_id = _is.readString(0, false);
        this.get_time = _is.read(this.get_time, 1, false);
        this.gift_stat = _is.read(this.gift_stat, 2, false);
        this.yichaistat = _is.read(this.yichaistat, 3, false);
    }
}
