/*
 * Holds one record of room data in twenty-one public fields and converts it to and from the JCE
 * tagged binary format. The constructors fill a leading run of fields in tag order and leave the
 * rest at their initial values. readFrom fills the fields from a JceInputStream by tags 0 through
 * 20, and writeTo emits them under the same tags, skipping any String that is null. Both methods
 * must keep the same field-to-tag mapping and the same ascending order. A new field needs the next
 * free tag, added at the end of both methods.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extending JceStruct lets JCE streams handle this type through the readFrom and writeTo overrides
 * below. Neither a constructor nor serialization validates any field, so negative counts or empty
 * ids pass through unchanged.
 */
public class KtvInfo extends JceStruct {

	public static int cache_eGamestatus = 0;
	
	private static final long serialVersionUID = 0;
	/**
	 * Declaration order matches the wire tags: strRoomId is tag 0, strShowId is 1, and so on to
	 * strClickId at 20. Strings start as empty strings rather than null, so an untouched object
	 * still writes every string tag. A string tag is dropped only when a field is explicitly set
	 * to null.
	 */
	public String strRoomId = "";
	public String strShowId = "";
	public int iKTVRoomType = 0;
	public String strFaceUrl = "";
	public String strName = "";
	public int iMemberNum = 0;
	public int iRelationId = 0;
	public String strGroupId = "";
	public String strGroupType = "";
	public int iStatus = 0;
	public int iRoomStatus = 0;
	/**
	 * These three long fields use tags 11 to 13 and, like every numeric field, are written even
	 * when zero. A reader therefore cannot tell a written zero from a value the sender never set.
	 */
	public long uShowStartTime = 0;
	public long uGameType = 0;
	public long uOwnerUid = 0;
	/**
	 * Stored and serialized as a plain int under tag 14.
	 */
	public int eGamestatus = 0;
	public int iRecType = 0;
	public String strRecSource = "";
	public String strTraceId = "";
	public String strAlgo = "";
	public String strAlgoType = "";
	public String strClickId = "";

	/**
	 * An object built here and passed straight to writeTo emits all 21 tags: empty strings for the
	 * string fields and zeros for the numbers.
	 */
	public KtvInfo() {

	}

	/**
	 * Each further constructor takes one more argument than the one before, in tag order, and sets
	 * exactly that prefix of fields. For example, KtvInfo("r1", "s1") sets tags 0 and 1, leaves
	 * iKTVRoomType at 0 and leaves strFaceUrl onward empty.
	 */
	public KtvInfo(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvInfo(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
	}

	/**
	 * The ints from iMemberNum onward are copied as given. A negative iMemberNum is neither
	 * rejected nor clamped.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
	}

	/**
	 * No string argument is checked for null. A null strGroupId is stored as is, and writeTo later
	 * leaves out tag 7 for it.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
	}

	/**
	 * iStatus and iRoomStatus are adjacent int parameters. Swapping them at a call site still
	 * compiles, but each value then goes out under the other's tag, 9 and 10.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus, int iRoomStatus) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
	}

	/**
	 * The longs uShowStartTime, uGameType and, in the next form, uOwnerUid sit side by side with
	 * the same type. A misordered call compiles silently and sends each value under the wrong tag
	 * among 11 to 13.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType, long uOwnerUid) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
	}

	/**
	 * eGamestatus is the last numeric parameter before iRecType. An int literal passed to a long
	 * parameter earlier in the list widens without warning, so the count and order of arguments
	 * matter more than their types here.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
	}

	/**
	 * From strRecSource onward the remaining parameters are all Strings. Misplacing one of tags 16
	 * to 20 cannot be caught by the compiler.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType, String strRecSource) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
		this.strRecSource = strRecSource;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType, String strRecSource,
			String strTraceId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
		this.strRecSource = strRecSource;
		this.strTraceId = strTraceId;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType, String strRecSource,
			String strTraceId, String strAlgo) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
		this.strRecSource = strRecSource;
		this.strTraceId = strTraceId;
		this.strAlgo = strAlgo;
	}

	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType, String strRecSource,
			String strTraceId, String strAlgo, String strAlgoType) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
		this.strRecSource = strRecSource;
		this.strTraceId = strTraceId;
		this.strAlgo = strAlgo;
		this.strAlgoType = strAlgoType;
	}

	/**
	 * This is the only constructor that sets every field, and the only one that assigns strClickId
	 * (tag 20). Each shorter form leaves strClickId as an empty string.
	 */
	public KtvInfo(String strRoomId, String strShowId, int iKTVRoomType,
			String strFaceUrl, String strName, int iMemberNum, int iRelationId,
			String strGroupId, String strGroupType, int iStatus,
			int iRoomStatus, long uShowStartTime, long uGameType,
			long uOwnerUid, int eGamestatus, int iRecType, String strRecSource,
			String strTraceId, String strAlgo, String strAlgoType,
			String strClickId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iKTVRoomType = iKTVRoomType;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iMemberNum = iMemberNum;
		this.iRelationId = iRelationId;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iStatus = iStatus;
		this.iRoomStatus = iRoomStatus;
		this.uShowStartTime = uShowStartTime;
		this.uGameType = uGameType;
		this.uOwnerUid = uOwnerUid;
		this.eGamestatus = eGamestatus;
		this.iRecType = iRecType;
		this.strRecSource = strRecSource;
		this.strTraceId = strTraceId;
		this.strAlgo = strAlgo;
		this.strAlgoType = strAlgoType;
		this.strClickId = strClickId;
	}

	/**
	 * Overwrites this object's fields in place from the stream rather than building a new object.
	 * Each read passes false as the required flag, so an absent tag does not stop the read. Tags
	 * are read in ascending order, the same order writeTo emits them.
	 */
	@Override
	public void readFrom(JceInputStream _os) {
		this.strRoomId = _os.readString(0, false);
		this.strShowId = _os.readString(1, false);
		// For numeric fields, the current value is passed as the fallback for an absent tag and to
		// select the int overload. For example, if iKTVRoomType is already 3 and tag 2 is missing,
		// it stays 3.
		this.iKTVRoomType = _os.read(this.iKTVRoomType, 2, false);
		// readString gets no fallback value. For a missing string tag, the result comes from the
		// library rather than from the field's previous text.
		this.strFaceUrl = _os.readString(3, false);
		this.strName = _os.readString(4, false);
		this.iMemberNum = _os.read(this.iMemberNum, 5, false);
		this.iRelationId = _os.read(this.iRelationId, 6, false);
		this.strGroupId = _os.readString(7, false);
		this.strGroupType = _os.readString(8, false);
		this.iStatus = _os.read(this.iStatus, 9, false);
		this.iRoomStatus = _os.read(this.iRoomStatus, 10, false);
		// uShowStartTime is passed as a long, which selects the long overload and matches writeTo
		// writing a long under tag 11. Tags 12 and 13 follow the same pattern.
		this.uShowStartTime = _os.read(this.uShowStartTime, 11, false);
		this.uGameType = _os.read(this.uGameType, 12, false);
		this.uOwnerUid = _os.read(this.uOwnerUid, 13, false);
		// eGamestatus is read as a plain int under tag 14, the same type writeTo uses for it.
		this.eGamestatus = _os.read(this.eGamestatus, 14, false);
		this.iRecType = _os.read(this.iRecType, 15, false);
		this.strRecSource = _os.readString(16, false);
		this.strTraceId = _os.readString(17, false);
		this.strAlgo = _os.readString(18, false);
		this.strAlgoType = _os.readString(19, false);
		this.strClickId = _os.readString(20, false);
	}

	/**
	 * Writes under tags 0 to 20 in ascending order, mirroring readFrom. Primitive fields are
	 * written unconditionally. Each String is written only when it is non-null, so a null field
	 * drops its tag from the output instead of reaching the stream.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// A null strRoomId leaves out tag 0. Because readFrom treats tag 0 as optional, a reader
		// of that output moves on to tag 1.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.strShowId) {
			_os.write(this.strShowId, 1);
		}
		// iKTVRoomType is a primitive and cannot be null, so it needs no guard and is written even
		// when it is 0.
		_os.write(this.iKTVRoomType, 2);
		if (null != this.strFaceUrl) {
			_os.write(this.strFaceUrl, 3);
		}
		if (null != this.strName) {
			_os.write(this.strName, 4);
		}
		// Tags 5 and 6 are written back to back without checks. Any int value, negative ones
		// included, goes out as is.
		_os.write(this.iMemberNum, 5);
		_os.write(this.iRelationId, 6);
		if (null != this.strGroupId) {
			_os.write(this.strGroupId, 7);
		}
		if (null != this.strGroupType) {
			_os.write(this.strGroupType, 8);
		}
		// The run from tag 9 to tag 15 is all primitives, so these seven tags appear in every
		// output of this method.
		_os.write(this.iStatus, 9);
		_os.write(this.iRoomStatus, 10);
		_os.write(this.uShowStartTime, 11);
		_os.write(this.uGameType, 12);
		_os.write(this.uOwnerUid, 13);
		_os.write(this.eGamestatus, 14);
		_os.write(this.iRecType, 15);
		// Tags 16 to 20 are all strings, each guarded on its own, so any subset can be missing.
		// For example, a null strTraceId alone drops tag 17 while tags 16 and 18 to 20 are still
		// written.
		if (null != this.strRecSource) {
			_os.write(this.strRecSource, 16);
		}
		if (null != this.strTraceId) {
			_os.write(this.strTraceId, 17);
		}
		if (null != this.strAlgo) {
			_os.write(this.strAlgo, 18);
		}
		if (null != this.strAlgoType) {
			_os.write(this.strAlgoType, 19);
		}
		// strClickId at tag 20 is the highest tag. A new field would take tag 21, placed after
		// this block and after the matching read in readFrom, to keep both methods in ascending
		// order.
		if (null != this.strClickId) {
			_os.write(this.strClickId, 20);
		}
	}
}
