/*
 * Holds a batch request as a JCE struct with nine tagged fields, numbered 0 to 8, and converts it
 * to and from the JCE binary form. Each constructor fills fields in declaration order and leaves
 * the later ones at the no-argument defaults. readFrom and writeTo must use the same tag for each
 * field. readFrom decodes the three lists using the static single-element cache lists as type
 * templates. writeTo skips the list and string fields when they are null, so their tags are absent
 * from the output.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WnsProvidorBatchReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public int Seq;

	public int Appid;

	public long OpUin;

	public ArrayList<Long> RecvUin;

	public int ExpireTime;

	public byte Flag;

	public ArrayList<Element> Elements;

	public ArrayList<Condition> Conditions;

	public String MsgTag;

	/**
	 * Lists start null and MsgTag starts empty; these are also the values a later readFrom keeps
	 * when the matching tags are missing.
	 */
	public WnsProvidorBatchReq() { // 0,0,0L,null,0,0, null, null, ""
		Seq = 0;
		Appid = 0;
		OpUin = 0L;
		RecvUin = null;
		ExpireTime = 0;
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
	}

	public WnsProvidorBatchReq(int Seq) {
		Appid = 0;
		OpUin = 0L;
		RecvUin = null;
		ExpireTime = 0;
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
	}

	public WnsProvidorBatchReq(int Seq, int Appid) {
		OpUin = 0L;
		RecvUin = null;
		ExpireTime = 0;
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin) {
		RecvUin = null;
		ExpireTime = 0;
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin) {
		ExpireTime = 0;
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin, int ExpireTime) {
		Flag = 0;
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
		this.ExpireTime = ExpireTime;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin, int ExpireTime, byte Flag) {
		Elements = null;
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
		this.ExpireTime = ExpireTime;
		this.Flag = Flag;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin, int ExpireTime, byte Flag,
			ArrayList<Element> Elements) {
		Conditions = null;
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
		this.ExpireTime = ExpireTime;
		this.Flag = Flag;
		this.Elements = Elements;
	}

	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin, int ExpireTime, byte Flag,
			ArrayList<Element> Elements,
			ArrayList<Condition> Conditions) {
		MsgTag = "";
		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
		this.ExpireTime = ExpireTime;
		this.Flag = Flag;
		this.Elements = Elements;
		this.Conditions = Conditions;
	}

	/**
	 * Sets every field with no defaults, so a null list or MsgTag passed here is simply left out
	 * by writeTo.
	 */
	public WnsProvidorBatchReq(int Seq, int Appid, long OpUin, ArrayList<Long> RecvUin, int ExpireTime, byte Flag,
			ArrayList<Element> Elements,
			ArrayList<Condition> Conditions,
			String MsgTag) {

		this.Seq = Seq;
		this.Appid = Appid;
		this.OpUin = OpUin;
		this.RecvUin = RecvUin;
		this.ExpireTime = ExpireTime;
		this.Flag = Flag;
		this.Elements = Elements;
		this.Conditions = Conditions;
		this.MsgTag = MsgTag;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every read is optional, and the current value is passed as the fallback, so a missing
		// tag leaves the field unchanged rather than resetting it.
		this.Seq = _is.read(this.Seq, 0, false);
		this.Appid = _is.read(this.Appid, 1, false);
		this.OpUin = _is.read(this.OpUin, 2, false);
		// The cache list is passed as a template that tells the stream which element type to
		// decode. The cast restores the generic type that the stream's return value lacks.
		this.RecvUin = (ArrayList<Long>) _is.read(cache_RecvUin, 3, false);
		this.ExpireTime = _is.read(this.ExpireTime, 4, false);
		this.Flag = _is.read(this.Flag, 5, false);
		this.Elements = (ArrayList<Element>) _is.read(cache_Elements, 6, false);
		this.Conditions = (ArrayList<Condition>) _is.read(cache_Conditions, 7, false);
		this.MsgTag = _is.readString(8, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The tags here must match readFrom exactly (Seq 0, Appid 1, OpUin 2, RecvUin 3,
		// ExpireTime 4, Flag 5, Elements 6, Conditions 7, MsgTag 8). Primitive fields are always
		// written, even when zero.
		_os.write(this.Seq, 0);
		_os.write(this.Appid, 1);
		_os.write(this.OpUin, 2);
		// A null field is skipped, so a reader finds tag 3 missing and keeps its own default
		// instead of failing on a null list.
		if (null != this.RecvUin) {
			_os.write(this.RecvUin, 3);
		}
		_os.write(this.ExpireTime, 4);
		_os.write(this.Flag, 5);
		if (null != this.Elements) {
			_os.write(this.Elements, 6);
		}
		if (null != this.Conditions) {
			_os.write(this.Conditions, 7);
		}
		if (null != this.MsgTag) {
			_os.write(this.MsgTag, 8);
		}
	}

	/**
	 * This static list is shared by every instance. Its single Long element only marks tag 3 as a
	 * list of longs for decoding.
	 */
	public static ArrayList<Long> cache_RecvUin = new ArrayList<Long>();
	static { // 0L
		Long y = 0L;
		cache_RecvUin.add(y);
	}

	/**
	 * Template for tag 6: one default Element tells the stream to build each decoded item as an
	 * Element.
	 */
	public static ArrayList<Element> cache_Elements;
	static {
		cache_Elements = new ArrayList<Element>();
		Element var_Elements = new Element();
		cache_Elements.add(var_Elements);
	}

	/**
	 * Template for tag 7: one default Condition tells the stream to build each decoded item as a
	 * Condition.
	 */
	public static ArrayList<Condition> cache_Conditions;
	static {
		cache_Conditions = new ArrayList<Condition>();
		Condition var_Conditions = new Condition();
		cache_Conditions.add(var_Conditions);
	}
}
