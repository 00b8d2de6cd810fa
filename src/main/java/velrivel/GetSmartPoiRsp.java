/*
 * Holds one search result: a list of PoiInfo entries, a total count, the user's GPS and an error
 * suggestion. writeTo and readFrom pair them with numbers 0 to 3, and readFrom hands the reader
 * static prototypes that the static block fills once and every instance shares.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;
import ZENRILOR.ErrorSuggestion;
import pelvinix.GPS;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSmartPoiRsp  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<PoiInfo> vPoiList = null;
	public int iTotalNum = 0;
	public GPS stUserGps = null;
	public ErrorSuggestion stErrorSuggestion = null;

	public GetSmartPoiRsp()
	{
	}
	public GetSmartPoiRsp(
			ArrayList<PoiInfo> vPoiList,
			int iTotalNum,
			GPS stUserGps,
			ErrorSuggestion stErrorSuggestion)
	{
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
		this.stUserGps = stUserGps;
		this.stErrorSuggestion = stErrorSuggestion;
	}


	@Override
	public void writeTo(d_2 _os)
	{
		// The list goes out with no null check, while the GPS and suggestion are skipped when
		// null.
		_os.n(vPoiList, 0);
		_os.i(iTotalNum, 1);
		if (null != stUserGps) {
			_os.k(stUserGps, 2);
		}
		if (null != stErrorSuggestion) {
			_os.k(stErrorSuggestion, 3);
		}
	}

	/**
	 * After the static block this holds exactly one PoiInfo, and the same list is passed on every
	 * readFrom call.
	 */
	public static ArrayList<PoiInfo> cache_vPoiList = new ArrayList<PoiInfo>();
	public static GPS cache_stUserGps;
	public static ErrorSuggestion cache_stErrorSuggestion;

	static {
		// one sample element tells the reader the list's element type
		PoiInfo tmp_PoiInfo = new PoiInfo();
		cache_vPoiList.add(tmp_PoiInfo);
		cache_stUserGps = new GPS();
		cache_stErrorSuggestion = new ErrorSuggestion();
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vPoiList = (ArrayList<PoiInfo>)  _is.h(cache_vPoiList, 0, true);
		// Only the list is read with true; the other three fields are read with false.
		this.iTotalNum = _is.e(iTotalNum, 1, false);
		this.stUserGps = (GPS) _is.g(cache_stUserGps, 2, false);
		this.stErrorSuggestion = (ErrorSuggestion) _is.g(cache_stErrorSuggestion, 3, false);
	}


	public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList)
	{
		this.vPoiList = vPoiList;
	}
	/**
	 * Constructors with fewer arguments leave the remaining fields at null or 0.
	 */
	public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum)
	{
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
	}
	public GetSmartPoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum, GPS stUserGps)
	{
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
		this.stUserGps = stUserGps;
	}

}
