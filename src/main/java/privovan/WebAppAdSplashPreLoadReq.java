/*
 * Carries a user id at tag 0 and a list of SplashMaterial entries at tag 1. The id is always
 * written, but the list is written only when it is non-null, so a request built with just the id
 * encodes tag 0 alone.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebAppAdSplashPreLoadReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public WebAppAdSplashPreLoadReq() {
	}

	public WebAppAdSplashPreLoadReq(int uUid) {
		this.uUid = uUid;
	}

	public WebAppAdSplashPreLoadReq(int uUid,
			ArrayList<SplashMaterial> vecExistAdInfos) {
		this.uUid = uUid;
		this.vecExistAdInfos = vecExistAdInfos;
	}

	public int uUid = 0;
	public ArrayList<SplashMaterial> vecExistAdInfos;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uUid, 0);
		if (null != vecExistAdInfos) {
			_os.write(vecExistAdInfos, 1);
		}
	}

	/**
	 * Holds one SplashMaterial, built at class load and used by every readFrom call for tag 1.
	 */
	public static ArrayList<SplashMaterial> cache_vecExistAdInfos;
	static {
		cache_vecExistAdInfos = new ArrayList<SplashMaterial>();
		SplashMaterial material = new SplashMaterial();
		cache_vecExistAdInfos.add(material);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.vecExistAdInfos = (ArrayList<SplashMaterial>) _is.h(
				cache_vecExistAdInfos, 1, false);
	}

}
