/*
 * Holds an int eGroupCardType at tag 0 and two nested structs, my_group_card at tag 1 and
 * group_attract_banner at tag 2. readFrom hands _is a shared static instance of each nested type,
 * and writeTo always writes the int but each nested struct only when it is non-null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_group_card extends JceStruct{
	public static int cache_eGroupCardType;
	private static final long serialVersionUID = 0;

	public int eGroupCardType = 0;
	/**
	 * One static instance shared by all objects and passed to _is.g in readFrom; the cast result
	 * becomes stMyGroupCardInfo.
	 */
	public static my_group_card cache_stMyGroupCardInfo = new my_group_card();
	public my_group_card stMyGroupCardInfo = null;
	public static group_attract_banner cache_stGroupAttractBannerInfo = new group_attract_banner();
	public group_attract_banner stGroupAttractBannerInfo = null;
	
	public cell_group_card()
	{
		
	}
	public cell_group_card(int eGroupCardType)
	{
		this.eGroupCardType = eGroupCardType;
	}
	public cell_group_card(int eGroupCardType, my_group_card stMyGroupCardInfo)
	{
		this.eGroupCardType = eGroupCardType;
		this.stMyGroupCardInfo = stMyGroupCardInfo;
	}
	public cell_group_card(int eGroupCardType, my_group_card stMyGroupCardInfo, group_attract_banner stGroupAttractBannerInfo)
	{
		this.eGroupCardType = eGroupCardType;
		this.stMyGroupCardInfo = stMyGroupCardInfo;
		this.stGroupAttractBannerInfo = stGroupAttractBannerInfo;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// This is the only field here passed true as the last argument; both nested structs pass
		// false.
		this.eGroupCardType = _is.e(this.eGroupCardType, 0, true);
		this.stMyGroupCardInfo = (my_group_card) _is.g(cache_stMyGroupCardInfo, 1, false);
		this.stGroupAttractBannerInfo = (group_attract_banner) _is.g(cache_stGroupAttractBannerInfo, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.eGroupCardType, 0);
		if (null != this.stMyGroupCardInfo) {
			_os.k(this.stMyGroupCardInfo, 1);
		}
		if (null != this.stGroupAttractBannerInfo) {
			_os.k(this.stGroupAttractBannerInfo, 2);
		}
	}
}
