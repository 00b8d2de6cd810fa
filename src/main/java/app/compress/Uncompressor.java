/*
 * Returns null for null input; otherwise WnsNative.nativeUncompress produces the output.
 */
package app.compress;

import com.tencent.wns.service.WnsNative;

public class Uncompressor {

	public byte[] uncompress(byte[] in) {
		
		if(in == null){
			return null;
		}
		
		return WnsNative.nativeUncompress(in);
	}
}
