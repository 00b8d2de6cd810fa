/*
 * Carries one push bill record and converts it to and from the JCE tagged form, with its ten
 * fields bound to tags 0 through 9. readFrom assigns each field from the input in tag order, and
 * writeTo emits them under the same tags, skipping any String or map field that is null. The
 * constructors each set a leading run of the fields in declaration order, and leave the rest at
 * the defaults of empty string, zero or null. PushPriorityReq and PushPriorityRsp nest this type.
 */
package GALVATEC;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushBillInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strSeq = "";
	public long lFromUid = 0l;
	public String strPushKey = "";
	public long lTime = 0l;
	/**
	 * 标题
	 */
	public String strTitle = "";
	/**
	 * 内容
	 */
	public String strContent = "";
	/**
	 * 跳转的Url
	 */
	public String strUrl = "";
	/**
	 * 扩展信息
	 */
	public Map<String, String> mapExt = null;

	/**
	 * Static sample map with one empty-string entry, handed to the tag-7 read in readFrom. It is
	 * shared by every instance and by every read, so it must not be modified.
	 */
	public static Map<String, String> cache_mapExt;
	static {
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}
	/**
	 * 推送质量分数
	 */
	public float FScore = 0.0f;
	public int iForbidDelay = 0;

	/**
	 * Leaves mapExt null, so writeTo on a default object omits tag 7 while still writing the empty
	 * strings and zero numbers.
	 */
	public PushBillInfo() {
	}

	public PushBillInfo(String strSeq) {
		this.strSeq = strSeq;
	}

	public PushBillInfo(String strSeq, long lFromUid) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle,
			String strContent) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
		this.strContent = strContent;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle,
			String strContent, String strUrl) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.strUrl = strUrl;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle,
			String strContent, String strUrl, Map<String, String> mapExt) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.strUrl = strUrl;
		this.mapExt = mapExt;
	}

	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle,
			String strContent, String strUrl, Map<String, String> mapExt, float FScore) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.strUrl = strUrl;
		this.mapExt = mapExt;
		this.FScore = FScore;
	}

	/**
	 * This is the only constructor that sets every field. A null String or map passed here is
	 * later left out by writeTo rather than written as empty.
	 */
	public PushBillInfo(String strSeq, long lFromUid, String strPushKey, long lTime, String strTitle,
			String strContent, String strUrl, Map<String, String> mapExt, float FScore, int iForbidDelay) {
		this.strSeq = strSeq;
		this.lFromUid = lFromUid;
		this.strPushKey = strPushKey;
		this.lTime = lTime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.strUrl = strUrl;
		this.mapExt = mapExt;
		this.FScore = FScore;
		this.iForbidDelay = iForbidDelay;
	}

	@Override
	public void readFrom(c_2 in) {
		// Tags 0 to 9 must stay identical to those in writeTo, or a peer decodes values into the
		// wrong fields. Each numeric read passes the field's current value together with its tag.
		this.strSeq = in.y(0, false);
		this.lFromUid = in.f(this.lFromUid, 1, false);
		this.strPushKey = in.y(2, false);
		this.lTime = in.f(this.lTime, 3, false);
		this.strTitle = in.y(4, false);
		this.strContent = in.y(5, false);
		this.strUrl = in.y(6, false);
		// The shared cache_mapExt is passed here, not this.mapExt, and the result is an unchecked
		// cast to Map<String, String>.
		this.mapExt = (Map<String, String>) in.h(cache_mapExt, 7, false);
		this.FScore = in.d(this.FScore, 8, false);
		this.iForbidDelay = in.e(this.iForbidDelay, 9, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// Only String and map fields are null-checked, while the long, float and int fields are
		// always written. For example, with strUrl and mapExt null, tags 0 to 5, 8 and 9 are
		// written and 6 and 7 are absent.
		if (null != this.strSeq)
			out.m(this.strSeq, 0);
		out.j(this.lFromUid, 1);
		if (null != this.strPushKey)
			out.m(this.strPushKey, 2);
		out.j(this.lTime, 3);
		if (null != this.strTitle)
			out.m(this.strTitle, 4);
		if (null != this.strContent)
			out.m(this.strContent, 5);
		if (null != this.strUrl)
			out.m(this.strUrl, 6);
		if (null != this.mapExt)
			out.o(this.mapExt, 7);
		out.h(this.FScore, 8);
		out.i(this.iForbidDelay, 9);
	}

}
