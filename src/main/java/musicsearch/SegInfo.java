/*
 * Carries one segment's settings and serializes them with JCE tags 0 to 5: a list of word indices,
 * boost-field flags, a near distance that defaults to -1, a hit field, an index and a mode.
 * readFrom and writeTo use the same tag numbers. Tags 0, 1, 3 and 4 are required on read, while 2
 * and 5 are optional. readFrom hands the stream the static sample list so it can decode the
 * word-index list.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SegInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Integer> seg_word_idx = null;
    public int seg_boost_fields = 0;
    /**
     * Every constructor without this argument also sets -1, and readFrom keeps it when tag 2 is
     * absent.
     */
    public int seg_near_distance = -1;
    public short hit_field = 0;
    public int seg_idx = 0;
    public int seg_mode = 0;
    public static ArrayList<Integer> cache_seg_word_idx;

    public SegInfo() {
    }

    public SegInfo(ArrayList<Integer> seg_word_idx) {
        this.seg_boost_fields = 0;
        this.seg_near_distance = -1;
        this.hit_field = 0;
        this.seg_idx = 0;
        this.seg_mode = 0;
        this.seg_word_idx = seg_word_idx;
    }

    public SegInfo(ArrayList<Integer> seg_word_idx, int seg_boost_fields) {
        this.seg_near_distance = -1;
        this.hit_field = 0;
        this.seg_idx = 0;
        this.seg_mode = 0;
        this.seg_word_idx = seg_word_idx;
        this.seg_boost_fields = seg_boost_fields;
    }

    public SegInfo(ArrayList<Integer> seg_word_idx, int seg_boost_fields, int seg_near_distance) {
        this.hit_field = 0;
        this.seg_idx = 0;
        this.seg_mode = 0;
        this.seg_word_idx = seg_word_idx;
        this.seg_boost_fields = seg_boost_fields;
        this.seg_near_distance = seg_near_distance;
    }

    public SegInfo(ArrayList<Integer> seg_word_idx, int seg_boost_fields, int seg_near_distance, short hit_field) {
        this.seg_idx = 0;
        this.seg_mode = 0;
        this.seg_word_idx = seg_word_idx;
        this.seg_boost_fields = seg_boost_fields;
        this.seg_near_distance = seg_near_distance;
        this.hit_field = hit_field;
    }

    public SegInfo(ArrayList<Integer> seg_word_idx, int seg_boost_fields, int seg_near_distance, short hit_field, int seg_idx) {
        this.seg_mode = 0;
        this.seg_word_idx = seg_word_idx;
        this.seg_boost_fields = seg_boost_fields;
        this.seg_near_distance = seg_near_distance;
        this.hit_field = hit_field;
        this.seg_idx = seg_idx;
    }

    public SegInfo(ArrayList<Integer> seg_word_idx, int seg_boost_fields, int seg_near_distance, short hit_field, int seg_idx, int seg_mode) {
        this.seg_word_idx = seg_word_idx;
        this.seg_boost_fields = seg_boost_fields;
        this.seg_near_distance = seg_near_distance;
        this.hit_field = hit_field;
        this.seg_idx = seg_idx;
        this.seg_mode = seg_mode;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is required, so a stream lacking it makes the read fail instead of leaving the
        // list null. The cached sample is passed instead of the current field so the stream knows
        // to decode Integer elements.
        this.seg_word_idx = (ArrayList)_is.read(cache_seg_word_idx, 0, true);
        this.seg_boost_fields = _is.read(this.seg_boost_fields, 1, true);
        // Tag 2 is optional and falls back to the current value: a fresh SegInfo read from data
        // without tag 2 ends with seg_near_distance = -1.
        this.seg_near_distance = _is.read(this.seg_near_distance, 2, false);
        this.hit_field = _is.read(this.hit_field, 3, true);
        this.seg_idx = _is.read(this.seg_idx, 4, true);
        this.seg_mode = _is.read(this.seg_mode, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is written without a null or default check, so all six tags appear in the
        // output, including the ones readFrom treats as optional.
        _os.write(this.seg_word_idx, 0);
        _os.write(this.seg_boost_fields, 1);
        _os.write(this.seg_near_distance, 2);
        _os.write(this.hit_field, 3);
        _os.write(this.seg_idx, 4);
        _os.write(this.seg_mode, 5);
    }

    static {
        // The one Integer element acts as the type prototype for decoding tag 0; only its element
        // type matters to the read.
        cache_seg_word_idx = new ArrayList();
        cache_seg_word_idx.add(0);
    }
}
