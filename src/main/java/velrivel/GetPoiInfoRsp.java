package velrivel;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * vPoiList (tag 0) is always written. iTotalNum (tag 1) is written even when it is 0. stUserGps
 * (tag 2) is written only when non-null.
 */
public class GetPoiInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	// Prototype instances the decoder uses to read nested structs and lists
	public static ArrayList<PoiInfo> cache_vPoiList;
	public static GPS cache_stUserGps;
	
	public ArrayList<PoiInfo> vPoiList;
	public int iTotalNum;
	public GPS stUserGps;
	
	public GetPoiInfoRsp()
	{
		vPoiList = null;
		iTotalNum = 0;
		stUserGps = null;
	}
	
	public GetPoiInfoRsp( ArrayList<PoiInfo> vPoiList )
	{
		iTotalNum = 0;
		stUserGps = null;
		this.vPoiList = vPoiList;
	}
	
	public GetPoiInfoRsp( ArrayList<PoiInfo> vPoiList, int iTotalNum )
	{
		stUserGps = null;
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
	}
	
	public GetPoiInfoRsp( ArrayList<PoiInfo> vPoiList, int iTotalNum, GPS stUserGps )
	{
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
		this.stUserGps = stUserGps;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		vPoiList = (ArrayList<PoiInfo>) _is.h( cache_vPoiList, 0, true );
		iTotalNum = _is.e( iTotalNum, 1, false );
		stUserGps = (GPS) _is.g( cache_stUserGps, 2, false );
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.n( vPoiList, 0 );
		_os.i( iTotalNum, 1 );
		// With a null stUserGps, tag 2 is omitted.
		if( null != stUserGps )
		{
			_os.k( stUserGps, 2 );
		}
	}
	
	/**
	 * The list prototype holds a single default PoiInfo for its element type. Both prototypes are
	 * static and shared by every readFrom call.
	 */
	static
	{
		cache_vPoiList = new ArrayList<PoiInfo>();
		PoiInfo info = new PoiInfo();
		cache_vPoiList.add( info );
		cache_stUserGps = new GPS();
	}
}
