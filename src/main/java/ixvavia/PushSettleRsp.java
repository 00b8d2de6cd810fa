/*
 * Response with one int result under tag 0, read back with the current value as its fallback when
 * the tag is absent.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PushSettleRsp extends JceStruct {
	public int iRes;
	
	public PushSettleRsp() {
	}

	public PushSettleRsp(int iRes) {
		this.iRes = iRes;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		iRes = jceInputStream.read(iRes, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(iRes, 0);
	}
	
}
