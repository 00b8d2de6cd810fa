/*
 * JCE response with eight fields at tags 0 to 7: an int iActId, a PrizeInfo list, two longs, a
 * TaskInfo list, two strings and an int iActStatus. The constructors accept a growing prefix of
 * these in tag order and default the rest, with lists null and strings empty. readFrom decodes the
 * two lists through static prototype lists, and writeTo skips any null reference, so tags 1, 4, 5
 * and 6 may be absent while 0, 2, 3 and 7 are written every time.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActMainPageRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iActId;
	public ArrayList<PrizeInfo> vctPool;
	public long uLuckValue;
	public long uChanceNum;
	public ArrayList<TaskInfo> vctTask;
	public String strMaskImgUrl;
	public String strActDesc;
	public int iActStatus;
	/**
	 * Lists start null, so a default instance written out carries no tag 1 or 4; strings start
	 * empty and are therefore written.
	 */
	public GetActMainPageRsp () {
		this.iActId = 0;
		this.vctPool = null;
		this.uLuckValue = 0L;
		this.uChanceNum = 0L;
		this.vctTask = null;
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
	}
	public GetActMainPageRsp (int iActId) {
		this.vctPool = null;
		this.uLuckValue = 0L;
		this.uChanceNum = 0L;
		this.vctTask = null;
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool) {
		this.uLuckValue = 0L;
		this.uChanceNum = 0L;
		this.vctTask = null;
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue) {
		this.uChanceNum = 0L;
		this.vctTask = null;
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue, long uChanceNum) {
		this.vctTask = null;
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
		this.uChanceNum = uChanceNum;
	}
	/**
	 * From here on the TaskInfo list comes from the caller; passing null still leaves tag 4 out of
	 * the output.
	 */
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue, long uChanceNum, ArrayList<TaskInfo> vctTask) {
		this.strMaskImgUrl = "";
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
		this.uChanceNum = uChanceNum;
		this.vctTask = vctTask;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue, long uChanceNum, ArrayList<TaskInfo> vctTask, String strMaskImgUrl) {
		this.strActDesc = "";
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
		this.uChanceNum = uChanceNum;
		this.vctTask = vctTask;
		this.strMaskImgUrl = strMaskImgUrl;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue, long uChanceNum, ArrayList<TaskInfo> vctTask, String strMaskImgUrl, String strActDesc) {
		this.iActStatus = 0;
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
		this.uChanceNum = uChanceNum;
		this.vctTask = vctTask;
		this.strMaskImgUrl = strMaskImgUrl;
		this.strActDesc = strActDesc;
	}
	public GetActMainPageRsp (int iActId, ArrayList<PrizeInfo> vctPool, long uLuckValue, long uChanceNum, ArrayList<TaskInfo> vctTask, String strMaskImgUrl, String strActDesc, int iActStatus) {
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.uLuckValue = uLuckValue;
		this.uChanceNum = uChanceNum;
		this.vctTask = vctTask;
		this.strMaskImgUrl = strMaskImgUrl;
		this.strActDesc = strActDesc;
		this.iActStatus = iActStatus;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Read order follows tag order 0 through 7; primitive fields pass their current value as
		// the fallback for a missing tag.
		this.iActId = jceinputstream.read(this.iActId, 0, false);
		// Generic types are erased, so the element type comes from the prototype list handed to
		// read, and the cast only restores the static type.
		this.vctPool = ( (ArrayList<PrizeInfo>)(jceinputstream.read(cache_vctPool, 1, false)));
		this.uLuckValue = jceinputstream.read(this.uLuckValue, 2, false);
		this.uChanceNum = jceinputstream.read(this.uChanceNum, 3, false);
		this.vctTask = ( (ArrayList<TaskInfo>)(jceinputstream.read(cache_vctTask, 4, false)));
		this.strMaskImgUrl = jceinputstream.readString(5, false);
		this.strActDesc = jceinputstream.readString(6, false);
		this.iActStatus = jceinputstream.read(this.iActStatus, 7, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iActId, 0);
		// Example: new GetActMainPageRsp(3) writes tags 0 (value 3), 2, 3, 5, 6 and 7, skipping 1
		// and 4 because both lists are null.
		if (this.vctPool != null) {
			jceoutputstream.write(this.vctPool, 1);
		}
		jceoutputstream.write(this.uLuckValue, 2);
		jceoutputstream.write(this.uChanceNum, 3);
		if (this.vctTask != null) {
			jceoutputstream.write(this.vctTask, 4);
		}
		if (this.strMaskImgUrl != null) {
			jceoutputstream.write(this.strMaskImgUrl, 5);
		}
		if (this.strActDesc != null) {
			jceoutputstream.write(this.strActDesc, 6);
		}
		// iActStatus is primitive and is written unconditionally, even when zero.
		jceoutputstream.write(this.iActStatus, 7);
	}
	public static ArrayList<PrizeInfo> cache_vctPool;
	public static ArrayList<TaskInfo> cache_vctTask;
	static {
		// Each prototype list holds one default element so the decoder can tell which struct to
		// create for every entry of tags 1 and 4.
		cache_vctPool = new ArrayList<PrizeInfo>();
		PrizeInfo prizeInfo = new PrizeInfo();
		cache_vctPool.add(prizeInfo);
		cache_vctTask = new ArrayList<TaskInfo>();
		TaskInfo taskInfo = new TaskInfo();
		cache_vctTask.add(taskInfo);
	}
}
