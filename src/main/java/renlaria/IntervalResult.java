/*
 * Holds a list of ranked items together with a start timestamp and an interval length in seconds,
 * serialized as JCE tags 0, 1 and 2. writeTo and readFrom must use the same tag numbers for each
 * field, or a peer decodes values into the wrong fields.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IntervalResult extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared prototype list for readFrom: its single default element tells the JCE reader to
     * decode tag 0 as a list of SingleRankItem. It is common to every instance and is not meant to
     * hold result data.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public long begin_ts = 0;
    public long interval_sec = 0;
    public ArrayList<SingleRankItem> items = null;

    static {
        cache_items.add(new SingleRankItem());
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<SingleRankItem> arrayList = this.items;
        // A null list is left out of the stream, and readFrom tolerates the missing tag because it
        // reads with isRequire false.
        if (arrayList != null) {
            _os.write(arrayList, 0);
        }
        // The two longs are always written, even when items is absent.
        _os.write(this.begin_ts, 1);
        _os.write(this.interval_sec, 2);
    }

    public IntervalResult() {
    }

    public IntervalResult(ArrayList<SingleRankItem> items) {
        this.items = items;
    }

    public IntervalResult(ArrayList<SingleRankItem> items, long begin_ts) {
        this.items = items;
        this.begin_ts = begin_ts;
    }

    public IntervalResult(ArrayList<SingleRankItem> items, long begin_ts, long interval_sec) {
        this.items = items;
        this.begin_ts = begin_ts;
        this.interval_sec = interval_sec;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.items = (ArrayList) _is.read(cache_items, 0, false);
        this.begin_ts = _is.read(this.begin_ts, 1, false);
        this.interval_sec = _is.read(this.interval_sec, 2, false);
    }
}
