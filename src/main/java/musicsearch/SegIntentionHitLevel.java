/*
 * Holds four integers (an intention index, an intention tag, a field number and a segment level)
 * and serializes them as JCE tags 0 to 3. Instances are the element type of SegRelaInfo's
 * intention_hit_level list. That class's static sample holds a default-constructed one for
 * decoding.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SegIntentionHitLevel extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int intention_idx = 0;
    public int intention_tag = 0;
    public int field_no = 0;
    public int seg_level = 0;

    public SegIntentionHitLevel() {
    }

    public SegIntentionHitLevel(int intention_idx) {
        this.intention_tag = 0;
        this.field_no = 0;
        this.seg_level = 0;
        this.intention_idx = intention_idx;
    }

    public SegIntentionHitLevel(int intention_idx, int intention_tag) {
        this.field_no = 0;
        this.seg_level = 0;
        this.intention_idx = intention_idx;
        this.intention_tag = intention_tag;
    }

    public SegIntentionHitLevel(int intention_idx, int intention_tag, int field_no) {
        this.seg_level = 0;
        this.intention_idx = intention_idx;
        this.intention_tag = intention_tag;
        this.field_no = field_no;
    }

    public SegIntentionHitLevel(int intention_idx, int intention_tag, int field_no, int seg_level) {
        this.intention_idx = intention_idx;
        this.intention_tag = intention_tag;
        this.field_no = field_no;
        this.seg_level = seg_level;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is optional and falls back to the field's current value, so a missing tag
        // leaves that field unchanged. For example, a fresh object reading a stream with only tag
        // 3 = 2 ends with 0, 0, 0, 2.
        this.intention_idx = _is.read(this.intention_idx, 0, false);
        this.intention_tag = _is.read(this.intention_tag, 1, false);
        this.field_no = _is.read(this.field_no, 2, false);
        this.seg_level = _is.read(this.seg_level, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.intention_idx, 0);
        _os.write(this.intention_tag, 1);
        _os.write(this.field_no, 2);
        _os.write(this.seg_level, 3);
    }
}
