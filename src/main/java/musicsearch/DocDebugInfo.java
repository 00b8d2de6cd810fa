/*
 * Carries a per-document list of learning-to-rank feature values as a JCE struct whose only field
 * is an optional list under tag 0.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * doc相关调试信息
 */
public class DocDebugInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public ArrayList<Float> ltr_features = null;
	public DocDebugInfo() {
	}
	public DocDebugInfo(ArrayList<Float> ltr_features) {
		this.ltr_features = ltr_features;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The cast is unchecked; the static sample list tells the decoder what kind of elements to
		// build.
		this.ltr_features = (ArrayList<Float>) _is.read((Object) cache_ltr_features, 0, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.ltr_features != null) {
			_os.write(this.ltr_features, 0);
		}
	}

	/**
	 * A one-element sample list of a single Float, passed to read as a type template for tag 0.
	 */
	public static ArrayList<Float> cache_ltr_features;
	static {
		cache_ltr_features = new ArrayList<Float>();
		Float v0 = 0.0F;
		cache_ltr_features.add(v0);
	}
}
