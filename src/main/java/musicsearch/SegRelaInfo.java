/*
 * Aggregates relevance figures for a segment and serializes them as JCE tags 0 to 5: a level, a
 * float power, two sums, a list of per-intention hit levels and a flag. All tags are optional on
 * read, and writeTo omits only the list, and only when it is null. The static one-element list of
 * SegIntentionHitLevel is the decoding prototype for tag 4, so each list element is rebuilt
 * through that class's readFrom.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SegRelaInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int seg_level = 0;
    public float seg_power = 0.0F;
    public int seg_sum_tw = 0;
    public int word_sum_tw = 0;
    /**
     * Null by default and in every constructor without this argument. A null list means tag 4 is
     * left out when writing.
     */
    public ArrayList<SegIntentionHitLevel> intention_hit_level = null;
    public int is_must_word_level_stat = 0;
    public static ArrayList<SegIntentionHitLevel> cache_intention_hit_level;

    public SegRelaInfo() {
    }

    public SegRelaInfo(int seg_level) {
        this.seg_power = 0.0F;
        this.seg_sum_tw = 0;
        this.word_sum_tw = 0;
        this.intention_hit_level = null;
        this.is_must_word_level_stat = 0;
        this.seg_level = seg_level;
    }

    public SegRelaInfo(int seg_level, float seg_power) {
        this.seg_sum_tw = 0;
        this.word_sum_tw = 0;
        this.intention_hit_level = null;
        this.is_must_word_level_stat = 0;
        this.seg_level = seg_level;
        this.seg_power = seg_power;
    }

    public SegRelaInfo(int seg_level, float seg_power, int seg_sum_tw) {
        this.word_sum_tw = 0;
        this.intention_hit_level = null;
        this.is_must_word_level_stat = 0;
        this.seg_level = seg_level;
        this.seg_power = seg_power;
        this.seg_sum_tw = seg_sum_tw;
    }

    public SegRelaInfo(int seg_level, float seg_power, int seg_sum_tw, int word_sum_tw) {
        this.intention_hit_level = null;
        this.is_must_word_level_stat = 0;
        this.seg_level = seg_level;
        this.seg_power = seg_power;
        this.seg_sum_tw = seg_sum_tw;
        this.word_sum_tw = word_sum_tw;
    }

    public SegRelaInfo(int seg_level, float seg_power, int seg_sum_tw, int word_sum_tw, ArrayList<SegIntentionHitLevel> intention_hit_level) {
        this.is_must_word_level_stat = 0;
        this.seg_level = seg_level;
        this.seg_power = seg_power;
        this.seg_sum_tw = seg_sum_tw;
        this.word_sum_tw = word_sum_tw;
        this.intention_hit_level = intention_hit_level;
    }

    public SegRelaInfo(int seg_level, float seg_power, int seg_sum_tw, int word_sum_tw, ArrayList<SegIntentionHitLevel> intention_hit_level, int is_must_word_level_stat) {
        this.seg_level = seg_level;
        this.seg_power = seg_power;
        this.seg_sum_tw = seg_sum_tw;
        this.word_sum_tw = word_sum_tw;
        this.intention_hit_level = intention_hit_level;
        this.is_must_word_level_stat = is_must_word_level_stat;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.seg_level = _is.read(this.seg_level, 0, false);
        // seg_power is read as a float that falls back to its current value, which is 0.0 on a
        // fresh object when tag 1 is absent.
        this.seg_power = _is.read(this.seg_power, 1, false);
        this.seg_sum_tw = _is.read(this.seg_sum_tw, 2, false);
        this.word_sum_tw = _is.read(this.word_sum_tw, 3, false);
        // The shared sample list is passed rather than the current field, so an absent tag 4 does
        // not fall back to the current list the way the integer reads do.
        this.intention_hit_level = (ArrayList)_is.read(cache_intention_hit_level, 4, false);
        this.is_must_word_level_stat = _is.read(this.is_must_word_level_stat, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.seg_level, 0);
        _os.write(this.seg_power, 1);
        _os.write(this.seg_sum_tw, 2);
        _os.write(this.word_sum_tw, 3);
        // Only the list is guarded; the five scalar tags are written unconditionally.
        if (this.intention_hit_level != null) {
            _os.write(this.intention_hit_level, 4);
        }

        _os.write(this.is_must_word_level_stat, 5);
    }

    static {
        // Built once at class load. Its element supplies the element type that readFrom needs to
        // decode tag 4.
        cache_intention_hit_level = new ArrayList();
        cache_intention_hit_level.add(new SegIntentionHitLevel());
    }
}
