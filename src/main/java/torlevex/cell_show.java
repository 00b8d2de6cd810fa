/*
 * Binds uOnlineNum, strLiveTitle, strRoomId, strCoverUrl, a list of gift_rank_info, strShowId and
 * uDurTime to tags 0 through 6, in that order. The seven constructors each take a longer leading
 * run of these fields and fill the rest with 0, an empty string or a null list. readFrom and
 * writeTo visit the tags in the same order. The two long fields are always written, and the other
 * fields only when they are non-null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_show extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uOnlineNum;
	public String strLiveTitle;
	public String strRoomId;
	public String strCoverUrl;
	public ArrayList<gift_rank_info> vecTopPay;
	public String strShowId;
	public long uDurTime;

	public cell_show() {
		this.uOnlineNum = 0L;

		this.strLiveTitle = "";

		this.strRoomId = "";

		this.strCoverUrl = "";

		// vecTopPay is the only field that defaults to null; the strings default to empty, so they
		// are written even when unset.
		this.vecTopPay = null;

		this.strShowId = "";

		this.uDurTime = 0L;
	}

	public cell_show(long uOnlineNum) {
		this.strLiveTitle = "";

		this.strRoomId = "";

		this.strCoverUrl = "";

		this.vecTopPay = null;

		this.strShowId = "";

		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
	}

	public cell_show(long uOnlineNum, String strLiveTitle) {
		this.strRoomId = "";

		this.strCoverUrl = "";

		this.vecTopPay = null;

		this.strShowId = "";

		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
	}

	public cell_show(long uOnlineNum, String strLiveTitle, String strRoomId) {
		this.strCoverUrl = "";

		this.vecTopPay = null;

		this.strShowId = "";

		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
		this.strRoomId = strRoomId;
	}

	public cell_show(long uOnlineNum, String strLiveTitle, String strRoomId,
			String strCoverUrl) {
		this.vecTopPay = null;

		this.strShowId = "";

		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
		this.strRoomId = strRoomId;
		this.strCoverUrl = strCoverUrl;
	}

	public cell_show(long uOnlineNum, String strLiveTitle, String strRoomId,
			String strCoverUrl, ArrayList<gift_rank_info> vecTopPay) {
		this.strShowId = "";

		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
		this.strRoomId = strRoomId;
		this.strCoverUrl = strCoverUrl;
		this.vecTopPay = vecTopPay;
	}

	public cell_show(long uOnlineNum, String strLiveTitle, String strRoomId,
			String strCoverUrl, ArrayList<gift_rank_info> vecTopPay,
			String strShowId) {
		this.uDurTime = 0L;
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
		this.strRoomId = strRoomId;
		this.strCoverUrl = strCoverUrl;
		this.vecTopPay = vecTopPay;
		this.strShowId = strShowId;
	}

	/**
	 * Every field is assigned straight from its argument, so the caller's vecTopPay list is held
	 * by reference, not copied.
	 */
	public cell_show(long uOnlineNum, String strLiveTitle, String strRoomId,
			String strCoverUrl, ArrayList<gift_rank_info> vecTopPay,
			String strShowId, long uDurTime) {
		this.uOnlineNum = uOnlineNum;
		this.strLiveTitle = strLiveTitle;
		this.strRoomId = strRoomId;
		this.strCoverUrl = strCoverUrl;
		this.vecTopPay = vecTopPay;
		this.strShowId = strShowId;
		this.uDurTime = uDurTime;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tag 0 is read with the current uOnlineNum passed as the first argument to f, and a
		// default instance supplies 0.
		this.uOnlineNum = inputStream
				.f(this.uOnlineNum, 0, false);

		this.strLiveTitle = inputStream.y(
				1, false);

		this.strRoomId = inputStream.y(2, false);

		this.strCoverUrl = inputStream.y(
				3, false);

		// The list at tag 4 is read against cache_vecTopPay, the static list holding one empty
		// gift_rank_info.
		this.vecTopPay = ((ArrayList) inputStream.h(cache_vecTopPay, 4,
				false));

		this.strShowId = inputStream.y(
				5, false);

		this.uDurTime = inputStream.f(this.uDurTime, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Tags 0 and 6 are written unconditionally, so a default instance still carries both longs
		// even when they are 0.
		outputStream.j(this.uOnlineNum, 0);
		if (this.strLiveTitle != null) {
			outputStream.m(this.strLiveTitle, 1);
		}
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 2);
		}
		if (this.strCoverUrl != null) {
			outputStream.m(this.strCoverUrl, 3);
		}
		// A null vecTopPay leaves tag 4 out altogether, while an empty list is not null and is
		// still written.
		if (this.vecTopPay != null) {
			outputStream.n(this.vecTopPay, 4);
		}
		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 5);
		}
		outputStream.j(this.uDurTime, 6);
	}

	public static ArrayList<gift_rank_info> cache_vecTopPay;
	static {
		// This list is filled once at class load and is shared by every readFrom call on every
		// instance.
		cache_vecTopPay = new ArrayList();
		gift_rank_info giftRankInfo = new gift_rank_info();
		cache_vecTopPay.add(giftRankInfo);
	}
}
