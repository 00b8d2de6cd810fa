/*
 * Holds a search request of thirteen public fields, a query string plus paging and context values,
 * and converts it through c_2 in readFrom and d_2 in writeTo. Each field has a fixed number from 0
 * to 12, used identically in both methods, so the two methods must be changed together. The
 * fourteen constructors set the first n fields in declaration order, for n from 0 to 13, and leave
 * the others at their initializers: empty strings and zero ints.
 */
package mivora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TotalSearchReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;

	/**
	 * query is the only field whose read passes true as the flag, and the only string written
	 * without a null check.
	 */
	public String query = "";
	/**
	 * pageno and numperpage both start at 0, so a request built with the one-argument constructor
	 * carries page 0 and 0 per page unless they are set later.
	 */
	public int pageno = 0;
	public int numperpage = 0;
	public String searchid = "";
	public int amend = 0;
	public int iIntend = 0;
	public int entrance = 0;
	public String lang = "";
	public String areaCode = "";
	public int is_test_flow = 0;

	public String strQua = "";
	public int ePlat = 0;
	public int force_from_cache = 0;

	public TotalSearchReq()
	{
	}

	public TotalSearchReq(String query)
	{
		this.query = query;
	}

	/**
	 * For example, new TotalSearchReq("abc", 3) sets query and pageno only; numperpage stays 0 and
	 * searchid stays "".
	 */
	public TotalSearchReq(String query, int pageno)
	{
		this.query = query;
		this.pageno = pageno;
	}

	public TotalSearchReq(String query, int pageno, int numperpage)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang, String areaCode)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
		this.areaCode = areaCode;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang, String areaCode, int is_test_flow)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
		this.areaCode = areaCode;
		this.is_test_flow = is_test_flow;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang, String areaCode, int is_test_flow, String strQua)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
		this.areaCode = areaCode;
		this.is_test_flow = is_test_flow;
		this.strQua = strQua;
	}

	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang, String areaCode, int is_test_flow, String strQua, int ePlat)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
		this.areaCode = areaCode;
		this.is_test_flow = is_test_flow;
		this.strQua = strQua;
		this.ePlat = ePlat;
	}

	/**
	 * Only this thirteen-argument form sets force_from_cache; every shorter constructor leaves it
	 * at 0.
	 */
	public TotalSearchReq(String query, int pageno, int numperpage, String searchid, int amend, int iIntend, int entrance, String lang, String areaCode, int is_test_flow, String strQua, int ePlat, int force_from_cache)
	{
		this.query = query;
		this.pageno = pageno;
		this.numperpage = numperpage;
		this.searchid = searchid;
		this.amend = amend;
		this.iIntend = iIntend;
		this.entrance = entrance;
		this.lang = lang;
		this.areaCode = areaCode;
		this.is_test_flow = is_test_flow;
		this.strQua = strQua;
		this.ePlat = ePlat;
		this.force_from_cache = force_from_cache;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// String reads pass only a number and a flag, whereas each int read also passes the
		// field's current value as its first argument.
		this.query = _is.y(0, true);
		this.pageno = _is.e(this.pageno, 1, false);
		this.numperpage = _is.e(this.numperpage, 2, false);
		this.searchid = _is.y(3, false);
		this.amend = _is.e(this.amend, 4, false);
		this.iIntend = _is.e(this.iIntend, 5, false);
		this.entrance = _is.e(this.entrance, 6, false);
		this.lang = _is.y(7, false);
		this.areaCode = _is.y(8, false);
		this.is_test_flow = _is.e(this.is_test_flow, 9, false);

		// strQua, ePlat and force_from_cache use numbers 10 to 12, after is_test_flow at 9. A new
		// field would need 13 and matching lines in both readFrom and writeTo.
		this.strQua = _is.y(10, false);
		this.ePlat = _is.e(this.ePlat, 11, false);
		this.force_from_cache = _is.e(this.force_from_cache, 12, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Unlike the four other strings, query goes out with no null check.
		_os.m(this.query, 0);
		_os.i(this.pageno, 1);
		_os.i(this.numperpage, 2);
		// searchid, lang, areaCode and strQua are skipped when null, so a constructor given null
		// for one of them yields output with that number absent; every int field is always
		// written.
		if (this.searchid != null) {
			_os.m(this.searchid, 3);
		}
		_os.i(this.amend, 4);
		_os.i(this.iIntend, 5);
		_os.i(this.entrance, 6);
		if (this.lang != null) {
			_os.m(this.lang, 7);
		}
		if (this.areaCode != null) {
			_os.m(this.areaCode, 8);
		}
		_os.i(this.is_test_flow, 9);
		if (this.strQua != null) {
			_os.m(this.strQua, 10);
		}
		_os.i(this.ePlat, 11);
		_os.i(this.force_from_cache, 12);
	}
}
