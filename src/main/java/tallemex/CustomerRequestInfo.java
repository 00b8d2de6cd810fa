/*
 * Pairs the long uAssetType with an optional list of longs, vctOpType, encoded under JCE tags 0
 * and 1.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CustomerRequestInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uAssetType ;

	public ArrayList<Long> vctOpType = null;

	public CustomerRequestInfo() {
		 this.uAssetType = 0; 
		 this.vctOpType = null; 
	}

	public CustomerRequestInfo(long uAssetType) {
		this.uAssetType = uAssetType;
	}

	public CustomerRequestInfo(long uAssetType, ArrayList<Long> vctOpType) {
		this.uAssetType = uAssetType;
		this.vctOpType = vctOpType;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uAssetType, 0);
		// A null list is omitted from the output, while an empty list is still written under tag
		// 1.
		if (null != vctOpType) {
			_os.write(vctOpType, 1);
		}
	}

	static public ArrayList<Long> cache_vctOpType = new ArrayList<Long>();

	static {
		// The single placeholder element tells the stream that the list holds Long values when
		// decoding tag 1; this cache list is shared by all instances.
		long _e0 = 0;
		cache_vctOpType.add(_e0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uAssetType = _is.read(uAssetType, 0, false);
		this.vctOpType = (ArrayList<Long>) _is.read(cache_vctOpType, 1, false);
	}

}
