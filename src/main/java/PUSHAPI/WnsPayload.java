/*
 * Pairs a receiver Uin (tag 0) with a raw byte array (tag 1) in JCE tagged form. A null data array
 * is simply not written. When decoding, the shared one-byte cache_data array serves as the type
 * template for the byte array.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsPayload extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long recvuin;
	public byte[] data;
	public static byte[] cache_data;

	public WnsPayload()
	{
		this.recvuin = 0L;

		this.data = null;
	}
	public WnsPayload(long recvuin) {
		this.data = null;
		this.recvuin = recvuin;
	}

	public WnsPayload(long recvuin, byte[] data) {
		this.recvuin = recvuin;
		this.data = data;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.recvuin = _is.read(this.recvuin, 0, false);

		this.data = _is.read(cache_data, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.recvuin, 0);
		if (this.data != null)
			_os.write(this.data, 1);
	}

	static
	{
		// The array's contents do not matter; it only has to exist so that readFrom has a byte[]
		// template to pass for tag 1.
		cache_data = new byte[1];
		cache_data[0] = 0;
	}
}
