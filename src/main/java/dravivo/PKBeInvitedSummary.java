/*
 * Describes one entry with two strings, strPKId (0) and strRoomId (2), and three longs, uUid (1),
 * uInvitationOverTimeSec (3) and uTime (4). readFrom and writeTo step through numbers 0 to 4 in
 * order, and CacheBeInvited keeps lists of these entries.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PKBeInvitedSummary extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strPKId = "";
	public long uUid = 0;
	public String strRoomId = "";
	public long uInvitationOverTimeSec = 0;
	public long uTime = 0;

	public PKBeInvitedSummary() {

	}

	/**
	 * Each constructor fills fields in declaration order up to its last parameter, and the rest
	 * keep their "" or 0 defaults.
	 */
	public PKBeInvitedSummary(String strPKId) {
		this.strPKId = strPKId;
	}

	public PKBeInvitedSummary(String strPKId, long uUid) {
		this.strPKId = strPKId;
		this.uUid = uUid;
	}

	public PKBeInvitedSummary(String strPKId, long uUid, String strRoomId) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strRoomId = strRoomId;
	}

	public PKBeInvitedSummary(String strPKId, long uUid, String strRoomId,
			long uInvitationOverTimeSec) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.uInvitationOverTimeSec = uInvitationOverTimeSec;
	}

	public PKBeInvitedSummary(String strPKId, long uUid, String strRoomId,
			long uInvitationOverTimeSec, long uTime) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.uInvitationOverTimeSec = uInvitationOverTimeSec;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		strPKId = inputStream.y(0, false);
		uUid = inputStream.f(uUid, 1, false);
		strRoomId = inputStream.y(2, false);
		uInvitationOverTimeSec = inputStream.f(uInvitationOverTimeSec, 3, false);
		uTime = inputStream.f(uTime, 4, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// Each string is skipped when it is null, so nothing is written for its number, while the
		// three longs are always written.
		if (strPKId != null) {
			outputStream.m(strPKId, 0);
		}
		outputStream.j(uUid, 1);
		if (strRoomId != null) {
			outputStream.m(strRoomId, 2);
		}
		outputStream.j(uInvitationOverTimeSec, 3);
		outputStream.j(uTime, 4);
	}

}
