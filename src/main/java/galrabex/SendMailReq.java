/*
 * Sends mail from one user id to another. The sender and receiver ids, a list of MailMsg entries,
 * a string and an app id sit under tags 0 to 4. writeTo follows readFrom tag for tag, skipping the
 * list and the string when null and always writing the long and int fields.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SendMailReq extends JceStruct {
	public long lSendUID = 0L;
	public long lRecvUID = 0L;
	public ArrayList<MailMsg> vctMaiSendInfo = null;
	public String strQua = "";
	public int iAppID = 0;
	public static ArrayList<MailMsg> cache_vctMaiSendInfo = new ArrayList();

	public SendMailReq() {
	}

	public SendMailReq(long lSendUID, long lRecvUID, ArrayList<MailMsg> vctMaiSendInfo, String strQua, int iAppID) {
		this.lSendUID = lSendUID;
		this.lRecvUID = lRecvUID;
		this.vctMaiSendInfo = vctMaiSendInfo;
		this.strQua = strQua;
		this.iAppID = iAppID;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.lSendUID = jceInputStream.f(this.lSendUID, 0, false);
		this.lRecvUID = jceInputStream.f(this.lRecvUID, 1, false);
		this.vctMaiSendInfo = (ArrayList) jceInputStream.h(cache_vctMaiSendInfo, 2, false);
		this.strQua = jceInputStream.y(3, false);
		this.iAppID = jceInputStream.e(this.iAppID, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.lSendUID, 0);
		jceOutputStream.j(this.lRecvUID, 1);
		if (null != this.vctMaiSendInfo) {
			jceOutputStream.n(this.vctMaiSendInfo, 2);
		}

		if (null != this.strQua) {
			jceOutputStream.m(this.strQua, 3);
		}

		jceOutputStream.i(this.iAppID, 4);
	}

	static {
		// The sample list holds one fresh MailMsg, so the value passed to the read call for tag 2
		// has a MailMsg element. The list is static and shared by every request.
		cache_vctMaiSendInfo.add(new MailMsg());
	}
}
