/*
 * Holds the extra data carried with a message: sender and receiver tips, type and price codes, pay
 * and score amounts, reply and expiry times, a special-mark bit set and a score message ID.
 * readFrom and writeTo move this data through a tagged stream. Each field has a fixed tag from 0
 * to 9, and both methods must use the same tag for a field, or a value that is written is read
 * back into the wrong field. The constructors form a chain of overloads, each taking one more
 * field in declaration order and filling the rest with 0, an empty string or null.
 */
package zallalor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgExtra extends JceStruct
{
	/**
	 * Static, so one object is shared by every instance and every readFrom call; readFrom passes
	 * it, not the current stFromTips, into the tag 0 read.
	 */
	public static MsgTips cache_stFromTips = new MsgTips();
	//消息体贴士
	public MsgTips stFromTips;
	/**
	 * Shared in the same way by the tag 1 read of stToTips.
	 */
	public static MsgTips cache_stToTips = new MsgTips();
	//消息体贴士
	public MsgTips stToTips;
	public static int cache_uMsgType = 0;
	//消息类型: zallalor.emCommMsgType
	public int uMsgType;
	public static int cache_uMsgPriceType = 0;
	//消息聊天类型：zallalor.emCommMsgPriceType
	public int uMsgPriceType;
	//消息要求单价
	public long uPay;
	//消息要求财富值（积分）
	public long uScore;
	//回复时间
	public long uReplyTime;
	//多久失效
	public long uExpireTime;
	//特殊标记：zallalor.emCommMsgSpecialMark
	public int iSpecialMark;
	//积分消息ID
	public String strScoreMsgId;

	/**
	 * Both tips start null, so writeTo skips tags 0 and 1 for a default object, while
	 * strScoreMsgId starts non-null and tag 9 is still written.
	 */
	public MsgExtra() {
		this.stFromTips = null;
		this.stToTips = null;
		this.uMsgType = 0;
		this.uMsgPriceType = 0;
		this.uPay = 0L;
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
	}

	/**
	 * Each overload from here on takes the next field in declaration order and gives the remaining
	 * fields the same defaults as the no-argument constructor.
	 */
	public MsgExtra(MsgTips stFromTips) {
		this.stToTips = null;
		this.uMsgType = 0;
		this.uMsgPriceType = 0;
		this.uPay = 0L;
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips) {
		this.uMsgType = 0;
		this.uMsgPriceType = 0;
		this.uPay = 0L;
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType) {
		this.uMsgPriceType = 0;
		this.uPay = 0L;
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType) {
		this.uPay = 0L;
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay) {
		this.uScore = 0L;
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore) {
		this.uReplyTime = 0L;
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
		this.uScore = uScore;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime) {
		this.uExpireTime = 0L;
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
		this.uScore = uScore;
		this.uReplyTime = uReplyTime;
	}
	
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime, long uExpireTime) {
		this.iSpecialMark = 0;
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
		this.uScore = uScore;
		this.uReplyTime = uReplyTime;
		this.uExpireTime = uExpireTime;
	}
	
	/**
	 * iSpecialMark is stored as given; to set several emCommMsgSpecialMark flags, combine them
	 * with OR first, for example REPLY (8) with FRIEND (64) gives 72.
	 */
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime, long uExpireTime, int iSpecialMark) {
		this.strScoreMsgId = "";
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
		this.uScore = uScore;
		this.uReplyTime = uReplyTime;
		this.uExpireTime = uExpireTime;
		this.iSpecialMark = iSpecialMark;
	}
	
	/**
	 * Sets all ten fields with no defaults; a null tip or null strScoreMsgId passed here is kept,
	 * and writeTo then leaves out that tag.
	 */
	public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime, long uExpireTime, int iSpecialMark, String strScoreMsgId) {
		this.stFromTips = stFromTips;
		this.stToTips = stToTips;
		this.uMsgType = uMsgType;
		this.uMsgPriceType = uMsgPriceType;
		this.uPay = uPay;
		this.uScore = uScore;
		this.uReplyTime = uReplyTime;
		this.uExpireTime = uExpireTime;
		this.iSpecialMark = iSpecialMark;
		this.strScoreMsgId = strScoreMsgId;
	}
		
	@Override
	public void readFrom(c_2 paramJceInputStream)	{
		// Reads run in tag order 0 to 9, matching writeTo; the tip reads get the static caches,
		// and each numeric read gets the field's current value along with its tag.
		this.stFromTips = (MsgTips)paramJceInputStream.g(cache_stFromTips, 0, false);
		this.stToTips = (MsgTips)paramJceInputStream.g(cache_stToTips, 1, false);
		this.uMsgType = paramJceInputStream.e(this.uMsgType, 2, false);
		this.uMsgPriceType = paramJceInputStream.e(this.uMsgPriceType, 3, false);
		this.uPay = paramJceInputStream.f(this.uPay, 4, false);
		this.uScore = paramJceInputStream.f(this.uScore, 5, false);
		this.uReplyTime = paramJceInputStream.f(this.uReplyTime, 6, false);
		this.uExpireTime = paramJceInputStream.f(this.uExpireTime, 7, false);
		this.iSpecialMark = paramJceInputStream.e(this.iSpecialMark, 8, false);
		// Only the tag is passed for the string at tag 9, with no current value.
		this.strScoreMsgId = paramJceInputStream.y(9, false);
	}
	
	@Override
	public void writeTo(d_2 paramJceOutputStream)	{
		// A tip is written only when non-null, so setting either tip to null removes its tag from
		// the output.
		if (this.stFromTips != null) {
			paramJceOutputStream.k(this.stFromTips, 0);
		}
		if (this.stToTips != null) {
			paramJceOutputStream.k(this.stToTips, 1);
		}
		// Tags 2 to 8 are written on every call, even when a value is 0.
		paramJceOutputStream.i(this.uMsgType, 2);
		paramJceOutputStream.i(this.uMsgPriceType, 3);
		paramJceOutputStream.j(this.uPay, 4);
		paramJceOutputStream.j(this.uScore, 5);
		paramJceOutputStream.j(this.uReplyTime, 6);
		paramJceOutputStream.j(this.uExpireTime, 7);
		paramJceOutputStream.i(this.iSpecialMark, 8);
		// Skipped when null; every constructor that defaults this field uses an empty string, so
		// it is written unless it is set to null.
		if (this.strScoreMsgId != null) {
			paramJceOutputStream.m(this.strScoreMsgId, 9);
		}
	}
	
	private static final long serialVersionUID = 0L;
}
