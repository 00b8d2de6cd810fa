/*
 * Carries one IM message as a JCE struct: an id, a type and subtype, a raw byte payload, several
 * numeric and string attributes, two string-keyed maps and a list of integers. writeTo puts each
 * field under its own tag, 1 through 13, and readFrom pulls them back by the same tags. The two
 * methods must therefore stay in step with each other and with whatever peer decodes the bytes.
 * The static cache_ prototypes give readFrom the element types of the container fields, and
 * SendMsgReq nests an ImMsg at its tag 1.
 */
package ralvatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ImMsg extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strMsgId;
	public short sMsgType;
	public short sMsgSubType;
	/**
	 * Raw payload bytes at tag 4; only the constructors that take a payload set it, and a null
	 * payload is left off the wire entirely.
	 */
	public byte[]vctContent;
	public short sCanLost;
	public long lTargetUid;
	public String strRemark;
	public long iSendTs;
	public long iSendUsec;
	public Map<String, String>mapParam2Value;
	public Map<String, Boolean>mapKey2NeedTrans;
	public String strMinAppVersion;
	public ArrayList<Integer>vctSupportAppids;


	/**
	 * Strings become empty and the array, maps and list become null, so a fresh ImMsg written out
	 * carries tags 1, 2, 3, 5 to 9 and 12 but omits tags 4, 10, 11 and 13.
	 */
	public ImMsg()
	{
		strMsgId = "";
		sMsgType = 0;
		sMsgSubType = 0;
		vctContent = null;
		sCanLost = 0;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	/**
	 * Each constructor from here on takes one more leading field in tag order than the one before,
	 * and fills every later field with the same defaults as the no-argument form.
	 */
	public ImMsg(String strMsgId)
	{
		this.strMsgId = strMsgId;
		sMsgType = 0;
		sMsgSubType = 0;
		vctContent = null;
		sCanLost = 0;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		sMsgSubType = 0;
		vctContent = null;
		sCanLost = 0;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		vctContent = null;
		sCanLost = 0;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		sCanLost = 0;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		lTargetUid = 0;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		strRemark = "";
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		iSendTs = 0;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		iSendUsec = 0;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs,long iSendUsec)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		this.iSendUsec = iSendUsec;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs,long iSendUsec,Map<String, String>mapParam2Value)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		this.iSendUsec = iSendUsec;
		this.mapParam2Value = mapParam2Value;
		mapKey2NeedTrans = null;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs,long iSendUsec,Map<String, String>mapParam2Value,Map<String, Boolean>mapKey2NeedTrans)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		this.iSendUsec = iSendUsec;
		this.mapParam2Value = mapParam2Value;
		this.mapKey2NeedTrans = mapKey2NeedTrans;
		strMinAppVersion = "";
		vctSupportAppids = null;
	}
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs,long iSendUsec,Map<String, String>mapParam2Value,Map<String, Boolean>mapKey2NeedTrans,String strMinAppVersion)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		this.iSendUsec = iSendUsec;
		this.mapParam2Value = mapParam2Value;
		this.mapKey2NeedTrans = mapKey2NeedTrans;
		this.strMinAppVersion = strMinAppVersion;
		vctSupportAppids = null;
	}
	/**
	 * Stores every argument as given, so a null string passed here is later skipped by writeTo
	 * rather than written as an empty string.
	 */
	public ImMsg(String strMsgId,short sMsgType,short sMsgSubType,byte[]vctContent,short sCanLost,long lTargetUid,String strRemark,long iSendTs,long iSendUsec,Map<String, String>mapParam2Value,Map<String, Boolean>mapKey2NeedTrans,String strMinAppVersion,ArrayList<Integer>vctSupportAppids)
	{
		this.strMsgId = strMsgId;
		this.sMsgType = sMsgType;
		this.sMsgSubType = sMsgSubType;
		this.vctContent = vctContent;
		this.sCanLost = sCanLost;
		this.lTargetUid = lTargetUid;
		this.strRemark = strRemark;
		this.iSendTs = iSendTs;
		this.iSendUsec = iSendUsec;
		this.mapParam2Value = mapParam2Value;
		this.mapKey2NeedTrans = mapKey2NeedTrans;
		this.strMinAppVersion = strMinAppVersion;
		this.vctSupportAppids = vctSupportAppids;
	}
	/**
	 * Fills every field from the stream by tag; each call passes false, marking the field as not
	 * required, so an absent tag does not stop the read.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		strMsgId = _is.readString(1, false);
		// For primitive fields the current value is handed in along with the tag, and the returned
		// value replaces it.
		sMsgType = _is.read(sMsgType, 2, false);
		sMsgSubType = _is.read(sMsgSubType, 3, false);
		// Arrays and containers are read against the static prototypes, because the stream cannot
		// learn element types from the erased generic field types.
		vctContent = _is.read(cache_vctContent, 4, false);
		sCanLost = _is.read(sCanLost, 5, false);
		lTargetUid = _is.read(lTargetUid, 6, false);
		strRemark = _is.readString(7, false);
		iSendTs = _is.read(iSendTs, 8, false);
		iSendUsec = _is.read(iSendUsec, 9, false);
		// The stream returns the map as a plain object, so it is cast back to the field's generic
		// type; the cast is unchecked.
		mapParam2Value = (Map<String, String>)_is.read(cache_mapParam2Value, 10, false);
		mapKey2NeedTrans = (Map<String, Boolean>)_is.read(cache_mapKey2NeedTrans, 11, false);
		strMinAppVersion = _is.readString(12, false);
		vctSupportAppids = (ArrayList<Integer>)_is.read(cache_vctSupportAppids, 13, false);
	}
	/**
	 * Emits fields in ascending tag order. Shorts and longs are always written, while each
	 * reference field is written only when non-null, so a reader sees a null field as an absent
	 * tag.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strMsgId) {
			_os.write(strMsgId, 1);
		}
		_os.write(sMsgType, 2);
		_os.write(sMsgSubType, 3);
		if (null != vctContent) {
			_os.write(vctContent, 4);
		}
		_os.write(sCanLost, 5);
		_os.write(lTargetUid, 6);
		if (null != strRemark) {
			_os.write(strRemark, 7);
		}
		_os.write(iSendTs, 8);
		_os.write(iSendUsec, 9);
		if (null != mapParam2Value) {
			_os.write(mapParam2Value, 10);
		}
		if (null != mapKey2NeedTrans) {
			_os.write(mapKey2NeedTrans, 11);
		}
		if (null != strMinAppVersion) {
			_os.write(strMinAppVersion, 12);
		}
		if (null != vctSupportAppids) {
			_os.write(vctSupportAppids, 13);
		}
	}
	/**
	 * Shared prototypes for readFrom, one per container field; they are static, built once when
	 * the class loads, and used by every instance.
	 */
	public static byte[]cache_vctContent;
	public static Map<String, String>cache_mapParam2Value;
	public static Map<String, Boolean>cache_mapKey2NeedTrans;
	public static ArrayList<Integer>cache_vctSupportAppids;
	static {
		// A one-element array is enough to mark the element type as byte.
		cache_vctContent = new byte[1];
		cache_vctContent[0] = 0;
		// Each map prototype gets one sample entry so that its key and value types can be seen at
		// runtime.
		cache_mapParam2Value = (Map<String, String>)new HashMap<String, String>();
		((Map<String, String>)cache_mapParam2Value).put("", "");
		cache_mapKey2NeedTrans = (Map<String, Boolean>)new HashMap<String, Boolean>();
		((Map<String, Boolean>)cache_mapKey2NeedTrans).put("", false);
		// The list prototype likewise holds one Integer for the same reason.
		cache_vctSupportAppids = (ArrayList<Integer>)new ArrayList<Integer>();
		((ArrayList<Integer>)cache_vctSupportAppids).add(0);
	}
}
