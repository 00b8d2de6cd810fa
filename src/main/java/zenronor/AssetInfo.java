/*
 * Pairs an asset id with an amount at JCE tags 0 and 1; AssetOperationItem embeds one at tag 3 and
 * decodes it through a shared no-arg instance.
 */
package zenronor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AssetInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public AssetInfo() {
		strAssetId = "";
		lAssetAmount = 0L;
	}

	/**
	 * The amount defaults to 0 here, as in the no-arg form.
	 */
	public AssetInfo(String strAssetId) {
		lAssetAmount = 0L;
		this.strAssetId = strAssetId;
	}

	public AssetInfo(String strAssetId, long lAssetAmount) {
		this.strAssetId = strAssetId;
		this.lAssetAmount = lAssetAmount;
	}

	public String strAssetId;

	public long lAssetAmount;

	@Override
	public void readFrom(JceInputStream _os) {
		strAssetId = _os.readString(0, false);
		lAssetAmount = _os.read(lAssetAmount, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// With a null id only tag 1 goes out, and a reader then sees no asset id.
		if (null != strAssetId) {
			_os.write(strAssetId, 0);
		}
		_os.write(lAssetAmount, 1);
	}
}
