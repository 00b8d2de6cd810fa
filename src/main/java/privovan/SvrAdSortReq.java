/*
 * Holds one list of AdPosMaterial entries at tag 0. The list is written only when it is non-null,
 * and it is read back with tag 0 marked optional.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lorvania.AdPosMaterial;

public class SvrAdSortReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrAdSortReq() {
	}

	public SvrAdSortReq(ArrayList<AdPosMaterial> vecExistAdInfos) {
		this.vecExistAdInfos = vecExistAdInfos;
	}

	public ArrayList<AdPosMaterial> vecExistAdInfos;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vecExistAdInfos) {
			_os.write(vecExistAdInfos, 0);
		}
	}

	/**
	 * Filled once with a single AdPosMaterial and used by all instances when readFrom decodes tag
	 * 0.
	 */
	public static ArrayList<AdPosMaterial> cache_vecExistAdInfos;
	static {
		cache_vecExistAdInfos = new ArrayList<AdPosMaterial>();
		AdPosMaterial material = new AdPosMaterial();
		cache_vecExistAdInfos.add(material);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecExistAdInfos = (ArrayList<AdPosMaterial>) _is.h(
				cache_vecExistAdInfos, 0, false);
	}
}
