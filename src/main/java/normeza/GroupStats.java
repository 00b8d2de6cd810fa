/*
 * Holds six long counters for a group as a JceStruct, each bound to a fixed tag from 0 to 5.
 * Callers build it through one of seven constructors. readFrom then refills every field from a
 * c_2, and writeTo hands every field with its tag to a d_2. Both methods walk the fields in the
 * same tag order.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 群组统计信息

public class GroupStats extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long member_cnt;
	public long admin_cnt;
	public long ugc_cnt;
	public long apply_cnt;
	public long group_level;
	public long group_score;

	public GroupStats()
	{
		this.member_cnt = 0L;
		this.admin_cnt = 0L;
		this.ugc_cnt = 0L;
		this.apply_cnt = 0L;
		this.group_level = 0L;
		this.group_score = 0L;
	}

	/**
	 * Each partial constructor takes a leading prefix of the fields in declaration order and
	 * zeroes the rest. For example, GroupStats(10, 2) gives member_cnt 10, admin_cnt 2 and 0 for
	 * the other four.
	 */
	public GroupStats(long member_cnt)
	{
		this.admin_cnt = 0L;
		this.ugc_cnt = 0L;
		this.apply_cnt = 0L;
		this.group_level = 0L;
		this.group_score = 0L;
		this.member_cnt = member_cnt;
	}

	public GroupStats(long member_cnt, long admin_cnt)
	{
		this.ugc_cnt = 0L;
		this.apply_cnt = 0L;
		this.group_level = 0L;
		this.group_score = 0L;
		this.member_cnt = member_cnt;
		this.admin_cnt = admin_cnt;
	}

	public GroupStats(long member_cnt, long admin_cnt, long ugc_cnt)
	{
		this.apply_cnt = 0L;
		this.group_level = 0L;
		this.group_score = 0L;
		this.member_cnt = member_cnt;
		this.admin_cnt = admin_cnt;
		this.ugc_cnt = ugc_cnt;
	}

	public GroupStats(long member_cnt, long admin_cnt, long ugc_cnt, long apply_cnt)
	{
		this.group_level = 0L;
		this.group_score = 0L;
		this.member_cnt = member_cnt;
		this.admin_cnt = admin_cnt;
		this.ugc_cnt = ugc_cnt;
		this.apply_cnt = apply_cnt;
	}

	public GroupStats(long member_cnt, long admin_cnt, long ugc_cnt, long apply_cnt, long group_level)
	{
		this.group_score = 0L;
		this.member_cnt = member_cnt;
		this.admin_cnt = admin_cnt;
		this.ugc_cnt = ugc_cnt;
		this.apply_cnt = apply_cnt;
		this.group_level = group_level;
	}

	/**
	 * Values are stored as given, with no range check, so a negative count is kept unchanged.
	 */
	public GroupStats(long member_cnt, long admin_cnt, long ugc_cnt, long apply_cnt, long group_level, long group_score)
	{
		this.member_cnt = member_cnt;
		this.admin_cnt = admin_cnt;
		this.ugc_cnt = ugc_cnt;
		this.apply_cnt = apply_cnt;
		this.group_level = group_level;
		this.group_score = group_score;
	}

	public void readFrom(c_2 _os)
	{
		// Each field's current value goes in with its tag and the false flag, and the returned
		// value replaces the field. Keep every tag here equal to the one writeTo uses for the same
		// field.
		this.member_cnt = _os.f(this.member_cnt, 0, false);
		this.admin_cnt = _os.f(this.admin_cnt, 1, false);
		this.ugc_cnt = _os.f(this.ugc_cnt, 2, false);
		this.apply_cnt = _os.f(this.apply_cnt, 3, false);
		this.group_level = _os.f(this.group_level, 4, false);
		this.group_score = _os.f(this.group_score, 5, false);
	}

	public void writeTo(d_2 _os)
	{
		// All six longs are passed with no condition, so a zero counter is still handed to j under
		// its tag.
		_os.j(this.member_cnt, 0);
		_os.j(this.admin_cnt, 1);
		_os.j(this.ugc_cnt, 2);
		_os.j(this.apply_cnt, 3);
		_os.j(this.group_level, 4);
		_os.j(this.group_score, 5);
	}
}
