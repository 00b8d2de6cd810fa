/*
 * Stores seven float scoring values and encodes them under JCE tags 0 to 6, in the same order as
 * the fields are declared. writeTo emits every value, and readFrom reads each tag back as
 * optional. Each constructor sets a leading run of those fields in declaration order and leaves
 * the rest at 0.0F.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BaseRelaInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public float text_score = 0.0F;
	public float text_factor = 0.0F;
	public float text_level_score = 0.0F;
	public float num_effect = 0.0F;
	public float num_score = 0.0F;
	public float nothit_discount_score = 0.0F;
	public float text_level_effect = 0.0F;

	public BaseRelaInfo() {
	}

	public BaseRelaInfo(float text_score) {
		this.text_score = text_score;
	}

	public BaseRelaInfo(float text_score, float text_factor) {
		this.text_score = text_score;
		this.text_factor = text_factor;
	}

	public BaseRelaInfo(float text_score, float text_factor, float text_level_score) {
		this.text_score = text_score;
		this.text_factor = text_factor;
		this.text_level_score = text_level_score;
	}

	public BaseRelaInfo(float text_score, float text_factor, float text_level_score, float num_effect) {
		this.text_score = text_score;
		this.text_factor = text_factor;
		this.text_level_score = text_level_score;
		this.num_effect = num_effect;
	}

	/**
	 * For example, new BaseRelaInfo(1.5F, 2.0F, 0.5F, 1.0F, 3.0F) sets text_score through
	 * num_score and leaves nothit_discount_score and text_level_effect at 0.0F.
	 */
	public BaseRelaInfo(float text_score, float text_factor, float text_level_score, float num_effect, float num_score) {
		this.text_score = text_score;
		this.text_factor = text_factor;
		this.text_level_score = text_level_score;
		this.num_effect = num_effect;
		this.num_score = num_score;
	}

	public BaseRelaInfo(float text_score, float text_factor, float text_level_score, float num_effect, float num_score, float nothit_discount_score) {
		this.text_score = text_score;
		this.text_factor = text_factor;
		this.text_level_score = text_level_score;
		this.num_effect = num_effect;
		this.num_score = num_score;
		this.nothit_discount_score = nothit_discount_score;
	}

	public BaseRelaInfo(float text_score, float text_factor, float text_level_score, float num_effect, float num_score, float nothit_discount_score, float text_level_effect) {
		this.text_score = text_score;
		this.text_factor = text_factor;
		this.text_level_score = text_level_score;
		this.num_effect = num_effect;
		this.num_score = num_score;
		this.nothit_discount_score = nothit_discount_score;
		this.text_level_effect = text_level_effect;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		// Floats are primitives and cannot be null, so all seven tags always appear; each field's
		// tag here must match the one used in readFrom.
		os.write(this.text_score, 0);
		os.write(this.text_factor, 1);
		os.write(this.text_level_score, 2);
		os.write(this.num_effect, 3);
		os.write(this.num_score, 4);
		os.write(this.nothit_discount_score, 5);
		os.write(this.text_level_effect, 6);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		// Each read passes the current value as the fallback, so a stream missing a tag leaves
		// that field at whatever it held, which is 0.0F on a fresh object.
		this.text_score = is.read(this.text_score, 0, false);
		this.text_factor = is.read(this.text_factor, 1, false);
		this.text_level_score = is.read(this.text_level_score, 2, false);
		this.num_effect = is.read(this.num_effect, 3, false);
		this.num_score = is.read(this.num_score, 4, false);
		this.nothit_discount_score = is.read(this.nothit_discount_score, 5, false);
		this.text_level_effect = is.read(this.text_level_effect, 6, false);
	}
}
