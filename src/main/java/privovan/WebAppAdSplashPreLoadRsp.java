/*
 * Returns a SplashMaterial list at tag 0 and an int interval at tag 1. writeTo skips a null list
 * but always writes the interval, so the one-argument constructor produces tags 0 and 1, with the
 * interval at 0.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebAppAdSplashPreLoadRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public WebAppAdSplashPreLoadRsp() {
	}

	public WebAppAdSplashPreLoadRsp(ArrayList<SplashMaterial> vecAdInfos) {
		this.vecAdInfos = vecAdInfos;
	}

	public WebAppAdSplashPreLoadRsp(ArrayList<SplashMaterial> vecAdInfos,
			int i32RefreshInterval) {
		this.vecAdInfos = vecAdInfos;
		this.i32RefreshInterval = i32RefreshInterval;
	}

	public ArrayList<SplashMaterial> vecAdInfos;
	public int i32RefreshInterval = 0;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vecAdInfos) {
			_os.write(vecAdInfos, 0);
		}
		_os.write(i32RefreshInterval, 1);
	}

	/**
	 * One-element list built at class load, shared across instances and used by readFrom when
	 * decoding tag 0.
	 */
	public static ArrayList<SplashMaterial> cache_vecAdInfos;
	static {
		cache_vecAdInfos = new ArrayList<SplashMaterial>();
		SplashMaterial material = new SplashMaterial();
		cache_vecAdInfos.add(material);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecAdInfos = (ArrayList<SplashMaterial>) _is.h(
				cache_vecAdInfos, 0, false);
		this.i32RefreshInterval = _is.read(this.i32RefreshInterval, 1, false);
	}

}
