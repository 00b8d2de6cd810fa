/*
 * Holds one AdPosMaterial list at tag 0, the same shape as SvrAdSortReq under a different field
 * name. Only the tag number, not the name, has to match the peer's layout.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lorvania.AdPosMaterial;

public class SvrAdSortRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrAdSortRsp() {
	}

	public SvrAdSortRsp(ArrayList<AdPosMaterial> vecAdInfos) {
		this.vecAdInfos = vecAdInfos;
	}

	public ArrayList<AdPosMaterial> vecAdInfos;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vecAdInfos) {
			_os.write(vecAdInfos, 0);
		}
	}

	/**
	 * One-element list built at class load and used by every readFrom call.
	 */
	public static ArrayList<AdPosMaterial> cache_vecAdInfos;
	static {
		cache_vecAdInfos = new ArrayList<AdPosMaterial>();
		AdPosMaterial material = new AdPosMaterial();
		cache_vecAdInfos.add(material);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecAdInfos = (ArrayList<AdPosMaterial>) _is.h(
				cache_vecAdInfos, 0, false);
	}

}
