/*
 * Describes one sort criterion and serializes it as JCE tags 0 to 4: integer field and type
 * selectors plus three float weights. Every tag is optional on read, and each read falls back to
 * the field's current value, so defaults set at construction survive missing tags. writeTo emits
 * all five tags unconditionally.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SortSchema extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int sort_field = 0;
    public int sort_type = 0;
    public float text_effect = 0.0F;
    public float num_effect = 0.0F;
    /**
     * Unlike the other weights, this defaults to 1.0, and every constructor without this argument
     * resets it to 1.0.
     */
    public float text_level_effect = 1.0F;

    public SortSchema() {
    }

    public SortSchema(int sort_field) {
        this.sort_type = 0;
        this.text_effect = 0.0F;
        this.num_effect = 0.0F;
        this.text_level_effect = 1.0F;
        this.sort_field = sort_field;
    }

    public SortSchema(int sort_field, int sort_type) {
        this.text_effect = 0.0F;
        this.num_effect = 0.0F;
        this.text_level_effect = 1.0F;
        this.sort_field = sort_field;
        this.sort_type = sort_type;
    }

    public SortSchema(int sort_field, int sort_type, float text_effect) {
        this.num_effect = 0.0F;
        this.text_level_effect = 1.0F;
        this.sort_field = sort_field;
        this.sort_type = sort_type;
        this.text_effect = text_effect;
    }

    public SortSchema(int sort_field, int sort_type, float text_effect, float num_effect) {
        this.text_level_effect = 1.0F;
        this.sort_field = sort_field;
        this.sort_type = sort_type;
        this.text_effect = text_effect;
        this.num_effect = num_effect;
    }

    public SortSchema(int sort_field, int sort_type, float text_effect, float num_effect, float text_level_effect) {
        this.sort_field = sort_field;
        this.sort_type = sort_type;
        this.text_effect = text_effect;
        this.num_effect = num_effect;
        this.text_level_effect = text_level_effect;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sort_field = _is.read(this.sort_field, 0, false);
        this.sort_type = _is.read(this.sort_type, 1, false);
        this.text_effect = _is.read(this.text_effect, 2, false);
        this.num_effect = _is.read(this.num_effect, 3, false);
        // For example, a new SortSchema decoding a stream that carries only tags 0 to 3 keeps
        // text_level_effect at 1.0 rather than 0.0.
        this.text_level_effect = _is.read(this.text_level_effect, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The write order matches the tag numbers used by readFrom; changing a tag on one side
        // alone would break round trips.
        _os.write(this.sort_field, 0);
        _os.write(this.sort_type, 1);
        _os.write(this.text_effect, 2);
        _os.write(this.num_effect, 3);
        _os.write(this.text_level_effect, 4);
    }
}
