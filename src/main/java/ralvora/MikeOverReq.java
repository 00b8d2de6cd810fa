/*
 * Request naming an operator account, an id string, an operation code, a list of affected accounts
 * and a device string, encoded as tags 0 to 4. readFrom decodes the nested account and the list
 * against two static prototypes, while writeTo writes only non-null references and always writes
 * the long at tag 2.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeOverReq extends JceStruct {
	public MikeOverReq() {
		stOperator = null;
		strMikeId = "";
		uOverOperate = 0L;
		vctUserList = null;
		strDeviceInfo = "";
	}

	public MikeOverReq(MikeUserAccount stOperator, String strMikeId, long uOverOperate,
			ArrayList<MikeUserAccount> vctUserList, String strDeviceInfo) {
		this.stOperator = stOperator;
		this.strMikeId = strMikeId;
		this.uOverOperate = uOverOperate;
		this.vctUserList = vctUserList;
		this.strDeviceInfo = strDeviceInfo;
	}

	public MikeUserAccount stOperator;
	public String strMikeId;
	public long uOverOperate;
	public ArrayList<MikeUserAccount> vctUserList;
	public String strDeviceInfo;

	@Override
	public void readFrom(JceInputStream _is) {
		// cache_stOperator supplies only the struct type for decoding tag 0; the cast must match
		// that prototype's class.
		this.stOperator = (MikeUserAccount) _is.read(cache_stOperator, 0, false);
		this.strMikeId = _is.readString(1, false);
		this.uOverOperate = _is.read(this.uOverOperate, 2, false);
		// The list at tag 3 is decoded against cache_vctUserList, whose single element sets the
		// item type.
		this.vctUserList = (ArrayList<MikeUserAccount>) _is.read(cache_vctUserList, 3, false);
		this.strDeviceInfo = _is.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.stOperator) {
			_os.write(this.stOperator, 0);
		}
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 1);
		}
		_os.write(this.uOverOperate, 2);
		if (null != this.vctUserList) {
			_os.write(this.vctUserList, 3);
		}
		if (null != this.strDeviceInfo) {
			_os.write(this.strDeviceInfo, 4);
		}
	}

	public static MikeUserAccount cache_stOperator;
	static {
		// Created once at class load and passed by every readFrom call as the tag 0 prototype.
		cache_stOperator = new MikeUserAccount();
	}
	public static ArrayList<MikeUserAccount> cache_vctUserList;
	static {
		// One placeholder account is added so the list decoder has an element type to work from.
		cache_vctUserList = new ArrayList<MikeUserAccount>();
		MikeUserAccount tmp1 = new MikeUserAccount(); // 临时变量
		cache_vctUserList.add(tmp1);
	}
}
