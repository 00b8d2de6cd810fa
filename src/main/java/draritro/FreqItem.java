/*
 * Struct of three longs, cnt, create_ts and freeze_ts, numbered 0, 1 and 2 in both readFrom and
 * writeTo. Each constructor fills a leading run of them, and the rest stay 0.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FreqItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long cnt = 0;
    public long create_ts = 0;
    public long freeze_ts = 0;

    public FreqItem() {
    }

    public FreqItem(long cnt) {
        this.cnt = cnt;
    }

    public FreqItem(long cnt, long create_ts) {
        this.cnt = cnt;
        this.create_ts = create_ts;
    }

    public FreqItem(long cnt, long create_ts, long freeze_ts) {
        this.cnt = cnt;
        this.create_ts = create_ts;
        this.freeze_ts = freeze_ts;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.cnt = jceInputStream.f(this.cnt, 0, false);
        this.create_ts = jceInputStream.f(this.create_ts, 1, false);
        this.freeze_ts = jceInputStream.f(this.freeze_ts, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three are primitives, so every write emits them, zeros included, with no null
        // checks.
        jceOutputStream.j(this.cnt, 0);
        jceOutputStream.j(this.create_ts, 1);
        jceOutputStream.j(this.freeze_ts, 2);
    }
}
