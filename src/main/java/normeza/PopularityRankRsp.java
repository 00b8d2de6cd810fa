/*
 * Carries a ranking reply as a JceStruct: a has_more flag, a title, city and family ids, the
 * family name and logo, and a list of PopularityRankMem at tag 6. Constructors fill a leading
 * prefix of the fields, and the list defaults to null. readFrom reads tags 0 to 6 from a c_2,
 * passing the static cache_mem_list for the list tag. writeTo sends the fields in the same order
 * to a d_2, omitting null strings and a null list.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 热度排行榜响应

public class PopularityRankRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Static, so every instance shares it. It holds one default-built PopularityRankMem and is
	 * passed as the first argument of h when readFrom reaches tag 6.
	 */
	public static ArrayList<PopularityRankMem> cache_mem_list = new ArrayList<>();
	public boolean has_more;
	public String rank_title;
	public long city_id;
	public long family_id;
	public String family_name;
	public String family_logo;
	public ArrayList<PopularityRankMem> mem_list;

	/**
	 * Runs once at class load and adds the single element before any instance exists.
	 */
	static
	{
		PopularityRankMem mag0 = new PopularityRankMem();
		cache_mem_list.add(mag0);
	}

	/**
	 * Unlike the other defaults, has_more starts true. mem_list starts null rather than as an
	 * empty list.
	 */
	public PopularityRankRsp()
	{
		this.has_more = true;
		this.rank_title = "";
		this.city_id = 0L;
		this.family_id = 0L;
		this.family_name = "";
		this.family_logo = "";
		this.mem_list = null;
	}

	/**
	 * Each shorter constructor also leaves mem_list null, so writeTo omits tag 6 until a list is
	 * assigned. For example, PopularityRankRsp(false, "t") writes tags 0 to 5 only.
	 */
	public PopularityRankRsp(boolean has_more)
	{
		this.rank_title = "";
		this.city_id = 0L;
		this.family_id = 0L;
		this.family_name = "";
		this.family_logo = "";
		this.mem_list = null;
		this.has_more = has_more;
	}

	public PopularityRankRsp(boolean has_more, String rank_title)
	{
		this.city_id = 0L;
		this.family_id = 0L;
		this.family_name = "";
		this.family_logo = "";
		this.mem_list = null;
		this.has_more = has_more;
		this.rank_title = rank_title;
	}

	public PopularityRankRsp(boolean has_more, String rank_title, long city_id)
	{
		this.family_id = 0L;
		this.family_name = "";
		this.family_logo = "";
		this.mem_list = null;
		this.has_more = has_more;
		this.rank_title = rank_title;
		this.city_id = city_id;
	}

	public PopularityRankRsp(boolean has_more, String rank_title, long city_id, long family_id)
	{
		this.family_name = "";
		this.family_logo = "";
		this.mem_list = null;
		this.has_more = has_more;
		this.rank_title = rank_title;
		this.city_id = city_id;
		this.family_id = family_id;
	}

	public PopularityRankRsp(boolean has_more, String rank_title, long city_id, long family_id, String family_name)
	{
		this.family_logo = "";
		this.mem_list = null;
		this.has_more = has_more;
		this.rank_title = rank_title;
		this.city_id = city_id;
		this.family_id = family_id;
		this.family_name = family_name;
	}

	public PopularityRankRsp(boolean has_more, String rank_title, long city_id, long family_id, String family_name, String family_logo)
	{
		this.mem_list = null;
		this.has_more = has_more;
		this.rank_title = rank_title;
		this.city_id = city_id;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
	}

	/**
	 * The list is kept by reference, so later changes to the caller's list show up in this object.
	 */
	public PopularityRankRsp(boolean has_more, String rank_title, long city_id, long family_id, String family_name, String family_logo, ArrayList<PopularityRankMem> mem_list)
	{
		this.has_more = has_more;
		this.rank_title = rank_title;
		this.city_id = city_id;
		this.family_id = family_id;
		this.family_name = family_name;
		this.family_logo = family_logo;
		this.mem_list = mem_list;
	}

	public void readFrom(c_2 _os)
	{
		// has_more goes through j with its current value and tag 0, while the long fields use f.
		this.has_more = _os.j(this.has_more, 0, false);
		this.rank_title = _os.y(1, false);
		this.city_id = _os.f(this.city_id, 2, false);
		this.family_id = _os.f(this.family_id, 3, false);
		this.family_name = _os.y(4, false);
		this.family_logo = _os.y(5, false);
		// The result of h is cast to a raw ArrayList, so its elements are taken to be
		// PopularityRankMem without a check here.
		this.mem_list = (ArrayList)_os.h(cache_mem_list, 6, false);
	}

	public void writeTo(d_2 _os)
	{
		// has_more, city_id and family_id are always written. Strings and the list are written
		// only when non-null.
		_os.q(this.has_more, 0);
		if (null != this.rank_title) {
			_os.m(this.rank_title, 1);
		}
		_os.j(this.city_id, 2);
		_os.j(this.family_id, 3);
		if (null != this.family_name) {
			_os.m(this.family_name, 4);
		}
		if (null != this.family_logo) {
			_os.m(this.family_logo, 5);
		}
		// An empty but non-null list still reaches n under tag 6.
		if (null != this.mem_list) {
			_os.n(this.mem_list, 6);
		}
	}
}
