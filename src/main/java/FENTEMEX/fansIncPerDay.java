/*
 * Holds one fixed record of twenty-four long values, inc_h00 through inc_h23, plus an int
 * prev_time, and moves it to and from the JCE tagged binary format. The constructors only fill
 * fields: each takes a leading run of the long values in tag order, zeroes the rest, and leaves
 * prev_time at 0 unless the last, full overload is used. writeTo emits every field under tags 0 to
 * 24 in ascending order, and readFrom pulls the same tags back into the same fields, marking each
 * one required. The two methods share nothing but the public fields, so the tag numbers in both
 * must stay paired.
 */
package FENTEMEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * All fields are public and mutable, so callers may set any slot directly after construction. This
 * includes prev_time, which otherwise can only be supplied through the 25-argument constructor.
 * readFrom and writeTo override the JceStruct hooks that carry this record through JCE streams.
 */
public class fansIncPerDay extends JceStruct
{
	/**
	 * Pins the serialization id at zero, so adding or renaming fields does not by itself change
	 * the id that Java serialization checks.
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * The twenty-four long slots map one-to-one onto JCE tags 0 to 23 in name order: inc_h00 is
	 * tag 0, inc_h13 is tag 13 and inc_h23 is tag 23. Each slot holds any long, negative values
	 * included, because nothing here checks a range.
	 */
	public long inc_h00;
	public long inc_h01;
	public long inc_h02;
	public long inc_h03;
	public long inc_h04;
	public long inc_h05;
	public long inc_h06;
	public long inc_h07;
	public long inc_h08;
	public long inc_h09;
	public long inc_h10;
	public long inc_h11;
	public long inc_h12;
	public long inc_h13;
	public long inc_h14;
	public long inc_h15;
	public long inc_h16;
	public long inc_h17;
	public long inc_h18;
	public long inc_h19;
	public long inc_h20;
	public long inc_h21;
	public long inc_h22;
	public long inc_h23;
	/**
	 * Carried under tag 24, after all the long slots. It is an int, so its wire value and every
	 * constructor argument for it must fit in 32 bits.
	 */
	public int prev_time;
	
	/**
	 * Sets every field to zero explicitly, although Java would already default them to 0. An
	 * instance built this way writes twenty-five zero-valued tags. It also serves as the target
	 * object before readFrom, which overwrites every field.
	 */
	public fansIncPerDay()
	{
		inc_h00 = 0L;
		inc_h01 = 0L;
		inc_h02 = 0L;
		inc_h03 = 0L;
		inc_h04 = 0L;
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
	}
	
	/**
	 * First of the prefix constructors. Each one takes the first N long slots in tag order,
	 * assigns zero to the remaining slots and to prev_time, then copies the arguments in. The
	 * zeroed fields and the copied fields never overlap, so the order of the two blocks has no
	 * effect on the result.
	 */
	public fansIncPerDay(long inc_h00)
	{
		inc_h01 = 0L;
		inc_h02 = 0L;
		inc_h03 = 0L;
		inc_h04 = 0L;
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		// The this prefix is needed because the parameter shadows the field. A bare inc_h00 =
		// inc_h00 would assign the parameter to itself and leave the field at 0.
		this.inc_h00 = inc_h00;
	}
	
	/**
	 * Example: new fansIncPerDay(5L, 7L) leaves inc_h00 = 5, inc_h01 = 7, inc_h02 through inc_h23
	 * = 0 and prev_time = 0. writeTo then emits tag 0 = 5, tag 1 = 7 and zero for tags 2 through
	 * 24.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01)
	{
		inc_h02 = 0L;
		inc_h03 = 0L;
		inc_h04 = 0L;
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02)
	{
		inc_h03 = 0L;
		inc_h04 = 0L;
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03)
	{
		inc_h04 = 0L;
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04)
	{
		inc_h05 = 0L;
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05)
	{
		inc_h06 = 0L;
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06)
	{
		inc_h07 = 0L;
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07)
	{
		inc_h08 = 0L;
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
	}
	
	/**
	 * Parameters continue positionally. No constructor sets a later slot such as inc_h08 alone
	 * without also taking inc_h00 through inc_h07, so callers wanting sparse values use the
	 * no-argument constructor and assign the public fields.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08)
	{
		inc_h09 = 0L;
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09)
	{
		inc_h10 = 0L;
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10)
	{
		inc_h11 = 0L;
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11)
	{
		inc_h12 = 0L;
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12)
	{
		inc_h13 = 0L;
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13)
	{
		inc_h14 = 0L;
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14)
	{
		inc_h15 = 0L;
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
	}
	
	/**
	 * The arguments are long, so int values passed here widen automatically. Each arity up to
	 * twenty-four has exactly one constructor, so a call with sixteen int literals selects this
	 * sixteen-parameter overload without ambiguity.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15)
	{
		inc_h16 = 0L;
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16)
	{
		inc_h17 = 0L;
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17)
	{
		inc_h18 = 0L;
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
	}
	
	/**
	 * This overload and each larger one differ from the one before by exactly one field, which
	 * moves from the zeroed block to the copied block. Adding a new slot therefore means extending
	 * every overload, readFrom and writeTo together.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18)
	{
		inc_h19 = 0L;
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19)
	{
		inc_h20 = 0L;
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19, long inc_h20)
	{
		inc_h21 = 0L;
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
		this.inc_h20 = inc_h20;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19, long inc_h20, long inc_h21)
	{
		inc_h22 = 0L;
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
		this.inc_h20 = inc_h20;
		this.inc_h21 = inc_h21;
	}
	
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19, long inc_h20, long inc_h21, long inc_h22)
	{
		inc_h23 = 0L;
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
		this.inc_h20 = inc_h20;
		this.inc_h21 = inc_h21;
		this.inc_h22 = inc_h22;
	}
	
	/**
	 * Fills all twenty-four long slots but still zeroes prev_time. It is the largest overload that
	 * does not set prev_time, and that is its only difference from the next one. A record built
	 * here always encodes tag 24 as 0.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19, long inc_h20, long inc_h21, long inc_h22, long inc_h23)
	{
		prev_time = 0;
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
		this.inc_h20 = inc_h20;
		this.inc_h21 = inc_h21;
		this.inc_h22 = inc_h22;
		this.inc_h23 = inc_h23;
	}
	
	/**
	 * The only constructor that assigns prev_time from an argument and the only one that zeroes
	 * nothing. Its last parameter is int, so passing a long there needs an explicit cast.
	 * Twenty-five long arguments will not compile against it, since no other overload has that
	 * arity.
	 */
	public fansIncPerDay(long inc_h00, long inc_h01, long inc_h02, long inc_h03, long inc_h04, long inc_h05, long inc_h06, long inc_h07,
			long inc_h08, long inc_h09, long inc_h10, long inc_h11, long inc_h12, long inc_h13, long inc_h14, long inc_h15, long inc_h16,
			long inc_h17, long inc_h18, long inc_h19, long inc_h20, long inc_h21, long inc_h22, long inc_h23, int prev_time)
	{
		this.inc_h00 = inc_h00;
		this.inc_h01 = inc_h01;
		this.inc_h02 = inc_h02;
		this.inc_h03 = inc_h03;
		this.inc_h04 = inc_h04;
		this.inc_h05 = inc_h05;
		this.inc_h06 = inc_h06;
		this.inc_h07 = inc_h07;
		this.inc_h08 = inc_h08;
		this.inc_h09 = inc_h09;
		this.inc_h10 = inc_h10;
		this.inc_h11 = inc_h11;
		this.inc_h12 = inc_h12;
		this.inc_h13 = inc_h13;
		this.inc_h14 = inc_h14;
		this.inc_h15 = inc_h15;
		this.inc_h16 = inc_h16;
		this.inc_h17 = inc_h17;
		this.inc_h18 = inc_h18;
		this.inc_h19 = inc_h19;
		this.inc_h20 = inc_h20;
		this.inc_h21 = inc_h21;
		this.inc_h22 = inc_h22;
		this.inc_h23 = inc_h23;
		this.prev_time = prev_time;
	}
	
	/**
	 * Reads tags 0 to 24 in ascending order, the same order writeTo produces, and stores each into
	 * its field. Every call passes the field's current value and true for required. With the
	 * required flag set, the JCE stream treats a missing tag as an error rather than returning the
	 * passed value. If a read fails part way, the fields already read hold their new values and
	 * the rest keep their old ones, so the instance may then mix two records.
	 */
	@Override
	public void readFrom(JceInputStream _os)
	{
		// The current value of inc_h00 is handed in only as the fallback argument that the read
		// call expects. The result replaces it, so whatever the field held before the call does
		// not survive a successful read.
		this.inc_h00 = _os.read(this.inc_h00, 0, true);
		this.inc_h01 = _os.read(this.inc_h01, 1, true);
		this.inc_h02 = _os.read(this.inc_h02, 2, true);
		this.inc_h03 = _os.read(this.inc_h03, 3, true);
		this.inc_h04 = _os.read(this.inc_h04, 4, true);
		this.inc_h05 = _os.read(this.inc_h05, 5, true);
		this.inc_h06 = _os.read(this.inc_h06, 6, true);
		this.inc_h07 = _os.read(this.inc_h07, 7, true);
		this.inc_h08 = _os.read(this.inc_h08, 8, true);
		this.inc_h09 = _os.read(this.inc_h09, 9, true);
		this.inc_h10 = _os.read(this.inc_h10, 10, true);
		this.inc_h11 = _os.read(this.inc_h11, 11, true);
		this.inc_h12 = _os.read(this.inc_h12, 12, true);
		this.inc_h13 = _os.read(this.inc_h13, 13, true);
		this.inc_h14 = _os.read(this.inc_h14, 14, true);
		this.inc_h15 = _os.read(this.inc_h15, 15, true);
		this.inc_h16 = _os.read(this.inc_h16, 16, true);
		this.inc_h17 = _os.read(this.inc_h17, 17, true);
		this.inc_h18 = _os.read(this.inc_h18, 18, true);
		this.inc_h19 = _os.read(this.inc_h19, 19, true);
		this.inc_h20 = _os.read(this.inc_h20, 20, true);
		this.inc_h21 = _os.read(this.inc_h21, 21, true);
		this.inc_h22 = _os.read(this.inc_h22, 22, true);
		this.inc_h23 = _os.read(this.inc_h23, 23, true);
		// Passing the int field selects the int read overload, so tag 24 comes back as an int,
		// unlike tags 0 to 23.
		this.prev_time = _os.read(this.prev_time, 24, true);
	}
	
	/**
	 * Writes each field under its tag, in the same ascending sequence that readFrom reads. Every
	 * field is written even when it is zero, so a reader sees all twenty-five tags that it marks
	 * as required. Changing a tag number here without changing the matching readFrom line would
	 * put a value into the wrong slot on the other side or make the read fail.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Worked example: with the record built as new fansIncPerDay(5L, 7L), the values written
		// are 5 for tag 0, 7 for tag 1, twenty-two zeros for tags 2 to 23, and 0 for prev_time
		// under tag 24.
		_os.write(this.inc_h00, 0);
		_os.write(this.inc_h01, 1);
		_os.write(this.inc_h02, 2);
		_os.write(this.inc_h03, 3);
		_os.write(this.inc_h04, 4);
		_os.write(this.inc_h05, 5);
		_os.write(this.inc_h06, 6);
		_os.write(this.inc_h07, 7);
		_os.write(this.inc_h08, 8);
		_os.write(this.inc_h09, 9);
		_os.write(this.inc_h10, 10);
		_os.write(this.inc_h11, 11);
		_os.write(this.inc_h12, 12);
		_os.write(this.inc_h13, 13);
		_os.write(this.inc_h14, 14);
		_os.write(this.inc_h15, 15);
		_os.write(this.inc_h16, 16);
		_os.write(this.inc_h17, 17);
		_os.write(this.inc_h18, 18);
		_os.write(this.inc_h19, 19);
		_os.write(this.inc_h20, 20);
		_os.write(this.inc_h21, 21);
		_os.write(this.inc_h22, 22);
		_os.write(this.inc_h23, 23);
		// prev_time goes last, as tag 24, through the int write overload. This matches the int
		// read on the decoding side.
		_os.write(this.prev_time, 24);
	}
}
