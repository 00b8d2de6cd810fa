/*
 * One entry of a sync batch: the source app id at tag 0, the user id at tag 1 and the destination
 * app id at tag 2. The two longs are always written and the string only when non-null. readFrom
 * reads all three as optional.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncMappingItem extends JceStruct {
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public long uDstPlatApp = 0L;

	public SyncMappingItem() {
	}

	public SyncMappingItem(long uSourcePlatApp, String strUid, long uDstPlatApp) {
		this.uSourcePlatApp = uSourcePlatApp;
		this.strUid = strUid;
		this.uDstPlatApp = uDstPlatApp;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uSourcePlatApp, 0);
		if (null != strUid) {
			_os.write(strUid, 1);
		}
		_os.write(uDstPlatApp, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uSourcePlatApp = _is.read(uSourcePlatApp, 0, false);
		this.strUid = _is.readString(1, false);
		this.uDstPlatApp = _is.read(uDstPlatApp, 2, false);
	}
}
