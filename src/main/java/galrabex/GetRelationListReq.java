/*
 * Holds a request with a user id, two app ids and a string under tags 0 to 3. readFrom fills the
 * fields by tag, and writeTo emits them under the same tags in the same order, so the two methods
 * must keep their tag numbers in step.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRelationListReq extends JceStruct {
	public long lUid = 0L;
	public long uAppID = 0L;
	public int iAppID = 0;
	public String strBitmapAppID = "";

	public GetRelationListReq() {
	}

	public GetRelationListReq(long lUid, long uAppID, int iAppID, String strBitmapAppID) {
		this.lUid = lUid;
		this.uAppID = uAppID;
		this.iAppID = iAppID;
		this.strBitmapAppID = strBitmapAppID;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.lUid = jceInputStream.f(this.lUid, 0, false);
		this.uAppID = jceInputStream.f(this.uAppID, 1, false);
		this.iAppID = jceInputStream.e(this.iAppID, 2, false);
		this.strBitmapAppID = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.lUid, 0);
		jceOutputStream.j(this.uAppID, 1);
		jceOutputStream.i(this.iAppID, 2);
		// The string is the only field that can be left out: a null value is skipped, while the
		// long and int fields are always written, zero included.
		if (null != this.strBitmapAppID) {
			jceOutputStream.m(this.strBitmapAppID, 3);
		}

	}
}
