/*
 * Wraps a single list of TranscodingInfo entries as a JceStruct under tag 0. The static cache
 * list, seeded with one default TranscodingInfo, is passed to the stream when reading, and a null
 * list is not written.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveCDNInfo extends JceStruct
{
	public static ArrayList<TranscodingInfo> cache_vctMultiRateUrls;
	private static final long serialVersionUID = 0L;
	public ArrayList<TranscodingInfo> vctMultiRateUrls = null;

	static {
		// Creating a TranscodingInfo here forces that class to initialize when this class loads.
		cache_vctMultiRateUrls = new ArrayList();
		TranscodingInfo info = new TranscodingInfo();
		cache_vctMultiRateUrls.add(info);
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// readFrom reassigns the whole list field, so a list set through the constructor is
		// replaced by the call's result.
		this.vctMultiRateUrls = ((ArrayList)inputStream.h(cache_vctMultiRateUrls, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.vctMultiRateUrls != null)
			outputStream.n(this.vctMultiRateUrls, 0);
	}

	public LiveCDNInfo() {
	}

	public LiveCDNInfo(ArrayList<TranscodingInfo> vctMultiRateUrls) {
		this.vctMultiRateUrls = vctMultiRateUrls;
	}
}
