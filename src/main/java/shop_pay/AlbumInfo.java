/*
 * Holds an album's numeric figures and a list of IdentityInfo records as a JceStruct. writeTo
 * writes the fields under numbers 0 to 5, and readFrom reads them back under the same numbers. The
 * list starts as null in every constructor except the six-argument one, and writeTo leaves it out
 * while it is null.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AlbumInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int albumid;
	public int price;
	public int num;
	public int pay;
	public long time;
	public ArrayList<IdentityInfo> itemlst;
	public AlbumInfo()
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
	}

	public AlbumInfo(int iAlbumID, int iPrice, int iNum, int iPay, long ltime, ArrayList<IdentityInfo> list)
	{
		albumid = iAlbumID;
		price = iPrice;
		num = iNum;
		pay = iPay;
		time = ltime;
		itemlst = list;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(albumid, 0);
		_os.i(price, 1);
		_os.i(num, 2);
		_os.i(pay, 3);
		_os.j(time, 4);
		if (itemlst != null) 
		{
			_os.n(itemlst, 5);
		}
	}
	/**
	 * Built once in the static block with one default IdentityInfo and handed to the list read in
	 * readFrom. Every instance shares this one list, so changing it affects all later reads.
	 */
	public static ArrayList<IdentityInfo> cache_itemlst;
	static 
	{
		cache_itemlst = new ArrayList<IdentityInfo>();
		IdentityInfo tmp0 = new IdentityInfo();
		cache_itemlst.add(tmp0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		albumid = _is.e(albumid, 0, false);
		price = _is.e(price, 1, false);
		num = _is.e(num, 2, false);
		pay = _is.e(pay, 3, false);
		time = _is.f(time, 4, false);
		// The list read uses number 5, which must match writeTo, and its result is cast to
		// ArrayList<IdentityInfo>.
		itemlst = (ArrayList<IdentityInfo>) _is.h(cache_itemlst, 5, false);
	}

	public AlbumInfo(int iAlbumID, int iPrice, int iNum, int iPay, long ltime)
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
		albumid = iAlbumID;
		price = iPrice;
		num = iNum;
		pay = iPay;
		time = ltime;
	}

	public AlbumInfo(int iAlbumID, int iPrice, int iNum, int iPay)
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
		albumid = iAlbumID;
		price = iPrice;
		num = iNum;
		pay = iPay;
	}

	public AlbumInfo(int iAlbumID, int iPrice, int iNum)
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
		albumid = iAlbumID;
		price = iPrice;
		num = iNum;
	}

	public AlbumInfo(int iAlbumID, int iPrice)
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
		albumid = iAlbumID;
		price = iPrice;
	}

	public AlbumInfo(int iAlbumID)
	{
		albumid = 0;
		price = 0;
		num = 0;
		pay = 0;
		time = 0L;
		itemlst = null;
		albumid = iAlbumID;
	}
}
