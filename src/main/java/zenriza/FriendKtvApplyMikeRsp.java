/*
 * Carries the reply to a KTV mike application as a JCE struct with twelve optional fields under
 * tags 0 through 11. Values get in through one of the telescoping constructors or through
 * readFrom, and leave through writeTo. Both methods walk the tags in ascending order, so they must
 * stay in step. The nested FriendKtvRoomDetermine at tag 2 is decoded against the static
 * cache_stKtvRoomDetermine instance. A static block creates that instance once when the class
 * loads, and every object of the class shares it.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvApplyMikeRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by all instances and used only as the type template handed to the stream when tag 2
	 * is decoded. It is never stored as a field of a decoded response here.
	 */
	public static FriendKtvRoomDetermine cache_stKtvRoomDetermine;

	/**
	 * All three strings start as "" rather than null, so writeTo emits tags 0, 1 and 5 even for an
	 * empty reply. stKtvRoomDetermine is null, so tag 2 is left out.
	 */
	public FriendKtvApplyMikeRsp() {
		this.strMikeId = "";
		this.strRoomId = "";
		this.stKtvRoomDetermine = null;
		this.uLeftFreeMike = 0L;
		this.iResult = 0;
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
	}

	/**
	 * Each constructor in this series takes a longer prefix of the fields in tag order and
	 * defaults the rest to "", 0 or null. For example, ("m1") sets strMikeId and leaves strRoomId
	 * at "" and stKtvRoomDetermine at null.
	 */
	public FriendKtvApplyMikeRsp(String strMikeId) {
		this.strRoomId = "";
		this.stKtvRoomDetermine = null;
		this.uLeftFreeMike = 0L;
		this.iResult = 0;
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId) {
		this.stKtvRoomDetermine = null;
		this.uLeftFreeMike = 0L;
		this.iResult = 0;
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
	}

	/**
	 * Passing a null stKtvRoomDetermine here, as the shorter constructors do, means tag 2 is
	 * absent from the encoded output.
	 */
	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine) {
		this.uLeftFreeMike = 0L;
		this.iResult = 0;
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike) {
		this.iResult = 0;
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult) {
		this.strErrMsg = "";
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg) {
		this.uMikeStatus = 0L;
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus) {
		this.uPosition = 0L;
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus, long uPosition) {
		this.uPayMikePrice = 0L;
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
		this.uPosition = uPosition;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus, long uPosition, long uPayMikePrice) {
		this.uApplyMikePropsNum = 0L;
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
		this.uPosition = uPosition;
		this.uPayMikePrice = uPayMikePrice;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus, long uPosition, long uPayMikePrice, long uApplyMikePropsNum) {
		this.uApplyMikePropsId = 0L;
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
		this.uPosition = uPosition;
		this.uPayMikePrice = uPayMikePrice;
		this.uApplyMikePropsNum = uApplyMikePropsNum;
	}

	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus, long uPosition, long uPayMikePrice, long uApplyMikePropsNum, long uApplyMikePropsId) {
		this.uLeftPayMike = 0L;
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
		this.uPosition = uPosition;
		this.uPayMikePrice = uPayMikePrice;
		this.uApplyMikePropsNum = uApplyMikePropsNum;
		this.uApplyMikePropsId = uApplyMikePropsId;
	}

	/**
	 * Assigns all twelve fields with no checks. Any null String or struct passed in is simply
	 * skipped by writeTo, not encoded as empty.
	 */
	public FriendKtvApplyMikeRsp(String strMikeId, String strRoomId, FriendKtvRoomDetermine stKtvRoomDetermine, long uLeftFreeMike, int iResult, String strErrMsg, long uMikeStatus, long uPosition, long uPayMikePrice, long uApplyMikePropsNum, long uApplyMikePropsId, long uLeftPayMike) {
		this.strMikeId = strMikeId;
		this.strRoomId = strRoomId;
		this.stKtvRoomDetermine = stKtvRoomDetermine;
		this.uLeftFreeMike = uLeftFreeMike;
		this.iResult = iResult;
		this.strErrMsg = strErrMsg;
		this.uMikeStatus = uMikeStatus;
		this.uPosition = uPosition;
		this.uPayMikePrice = uPayMikePrice;
		this.uApplyMikePropsNum = uApplyMikePropsNum;
		this.uApplyMikePropsId = uApplyMikePropsId;
		this.uLeftPayMike = uLeftPayMike;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.strMikeId = jceinputstream.readString(0, false);
		this.strRoomId = jceinputstream.readString(1, false);
		// The cached instance only tells the stream which struct type to build for tag 2. The
		// result is cast back because the stream returns the generic JceStruct type.
		this.stKtvRoomDetermine = (FriendKtvRoomDetermine) jceinputstream.read(cache_stKtvRoomDetermine, 2, false);
		this.uLeftFreeMike = jceinputstream.read(this.uLeftFreeMike, 3, false);
		this.iResult = jceinputstream.read(this.iResult, 4, false);
		this.strErrMsg = jceinputstream.readString(5, false);
		this.uMikeStatus = jceinputstream.read(this.uMikeStatus, 6, false);
		this.uPosition = jceinputstream.read(this.uPosition, 7, false);
		this.uPayMikePrice = jceinputstream.read(this.uPayMikePrice, 8, false);
		this.uApplyMikePropsNum = jceinputstream.read(this.uApplyMikePropsNum, 9, false);
		this.uApplyMikePropsId = jceinputstream.read(this.uApplyMikePropsId, 10, false);
		this.uLeftPayMike = jceinputstream.read(this.uLeftPayMike, 11, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strMikeId) {
			jceoutputstream.write(this.strMikeId, 0);
		}

		if (null != this.strRoomId) {
			jceoutputstream.write(this.strRoomId, 1);
		}

		if (null != this.stKtvRoomDetermine) {
			jceoutputstream.write(this.stKtvRoomDetermine, 2);
		}

		// Primitive fields have no null state, so they are written unconditionally, even when
		// zero.
		jceoutputstream.write(this.uLeftFreeMike, 3);
		jceoutputstream.write(this.iResult, 4);
		if (null != this.strErrMsg) {
			jceoutputstream.write(this.strErrMsg, 5);
		}

		jceoutputstream.write(this.uMikeStatus, 6);
		jceoutputstream.write(this.uPosition, 7);
		jceoutputstream.write(this.uPayMikePrice, 8);
		jceoutputstream.write(this.uApplyMikePropsNum, 9);
		jceoutputstream.write(this.uApplyMikePropsId, 10);
		jceoutputstream.write(this.uLeftPayMike, 11);
	}

	/**
	 * The fields map one-to-one to wire tags 0 through 11 in declaration order. Renumbering one
	 * means changing both readFrom and writeTo.
	 */
	public String strMikeId;
	public String strRoomId;
	public FriendKtvRoomDetermine stKtvRoomDetermine;
	public long uLeftFreeMike;
	public int iResult;
	public String strErrMsg;
	public long uMikeStatus;
	public long uPosition;
	public long uPayMikePrice;
	public long uApplyMikePropsNum;
	public long uApplyMikePropsId;
	public long uLeftPayMike;

	static  {
		// Runs once at class load, so the template is non-null before any readFrom call can reach
		// tag 2.
		cache_stKtvRoomDetermine = new FriendKtvRoomDetermine();
	}
}
