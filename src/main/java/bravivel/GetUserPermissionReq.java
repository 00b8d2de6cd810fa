/*
 * Packs a long, two ints and a string into JCE tags 0 to 3 and reads them back in that order,
 * leaving the string tag out of the output when strPlatName is null.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserPermissionReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public GetUserPermissionReq() {
		this.llUserUin = 0L;
		this.iPlatAppname = 0;
		this.iPlatId = 0;
		this.strPlatName = "";
	}

	public GetUserPermissionReq(long llUserUin) {
		this.iPlatAppname = 0;
		this.iPlatId = 0;
		this.strPlatName = "";
		this.llUserUin = llUserUin;
	}

	/**
	 * Fields not passed take defaults, so new GetUserPermissionReq(42L, 3) writes tags 0 to 3 as
	 * 42, 3, 0 and "".
	 */
	public GetUserPermissionReq(long llUserUin, int iPlatAppname) {
		this.iPlatId = 0;
		this.strPlatName = "";
		this.llUserUin = llUserUin;
		this.iPlatAppname = iPlatAppname;
	}

	/**
	 * iPlatAppname and iPlatId are both ints, so swapping them in a call compiles but sends each
	 * under the other's tag.
	 */
	public GetUserPermissionReq(long llUserUin, int iPlatAppname, int iPlatId) {
		this.strPlatName = "";
		this.llUserUin = llUserUin;
		this.iPlatAppname = iPlatAppname;
		this.iPlatId = iPlatId;
	}

	public GetUserPermissionReq(long llUserUin, int iPlatAppname, int iPlatId, String strPlatName) {
		this.llUserUin = llUserUin;
		this.iPlatAppname = iPlatAppname;
		this.iPlatId = iPlatId;
		this.strPlatName = strPlatName;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.llUserUin = jceinputstream.readLong(this.llUserUin, 0, false);
		this.iPlatAppname = jceinputstream.readInt(this.iPlatAppname, 1, false);
		this.iPlatId = jceinputstream.readInt(this.iPlatId, 2, false);
		// The only string is read last, with no fallback value.
		this.strPlatName = jceinputstream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.writeLong(this.llUserUin, 0);
		jceoutputstream.writeInt(this.iPlatAppname, 1);
		jceoutputstream.writeInt(this.iPlatId, 2);
		if (this.strPlatName != null) {
			jceoutputstream.writeString(this.strPlatName, 3);
		}
	}

	public long llUserUin;
	public int iPlatAppname;
	public int iPlatId;
	public String strPlatName;
}
