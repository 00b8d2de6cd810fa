/*
 * Carries three strings at tags 0 to 2, a list of s_user at tag 3 and a long uPlayingNum at tag 4
 * as a JceStruct. readFrom passes a shared one-element sample list for tag 3, and writeTo skips
 * null strings and a null list but always writes uPlayingNum.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class cell_game extends JceStruct{
	private static final long serialVersionUID = 0;

	public String strJumpUrl = "";
	public String strVideoUrl = "";
	public String strVideoPicUrl = "";
	/**
	 * Shared by every instance and passed to _is.h on each readFrom call; the static block fills
	 * it with one default s_user, and since it is public and mutable, any change to it is seen by
	 * every later readFrom call.
	 */
	public static ArrayList<s_user> cache_vctUserInfo;
	static {
		cache_vctUserInfo = new ArrayList<>();
        s_user defaultUser = new s_user();
        cache_vctUserInfo.add(defaultUser);
	}
	/**
	 * Starts null, so writeTo leaves out tag 3 unless a list was set through a constructor, this
	 * field or readFrom.
	 */
	public ArrayList<s_user> vctUserInfo = null;
	public long uPlayingNum = 0L;
	
	public cell_game()
	{
		
	}
	public cell_game(String strJumpUrl)
	{
		this.strJumpUrl = strJumpUrl;
	}
	public cell_game(String strJumpUrl, String strVideoUrl)
	{
		this.strJumpUrl = strJumpUrl;
		this.strVideoUrl = strVideoUrl;
	}
	public cell_game(String strJumpUrl, String strVideoUrl, String strVideoPicUrl)
	{
		this.strJumpUrl = strJumpUrl;
		this.strVideoUrl = strVideoUrl;
		this.strVideoPicUrl = strVideoPicUrl;
	}
	public cell_game(String strJumpUrl, String strVideoUrl, String strVideoPicUrl, ArrayList<s_user> vctUserInfo)
	{
		this.strJumpUrl = strJumpUrl;
		this.strVideoUrl = strVideoUrl;
		this.strVideoPicUrl = strVideoPicUrl;
		this.vctUserInfo = vctUserInfo;
	}
	public cell_game(String strJumpUrl, String strVideoUrl, String strVideoPicUrl, ArrayList<s_user> vctUserInfo, long uPlayingNum)
	{
		this.strJumpUrl = strJumpUrl;
		this.strVideoUrl = strVideoUrl;
		this.strVideoPicUrl = strVideoPicUrl;
		this.vctUserInfo = vctUserInfo;
		this.uPlayingNum = uPlayingNum;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strJumpUrl = _is.y(0, false);
		this.strVideoUrl = _is.y(1, false);
		this.strVideoPicUrl = _is.y(2, false);
		this.vctUserInfo = (ArrayList<s_user>) _is.h(cache_vctUserInfo, 3, false);
		this.uPlayingNum = _is.f(this.uPlayingNum, 4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strJumpUrl) {
			_os.m(this.strJumpUrl, 0);
		}
		if (null != this.strVideoUrl) {
			_os.m(this.strVideoUrl, 1);
		}
		if (null != this.strVideoPicUrl) {
			_os.m(this.strVideoPicUrl, 2);
		}
		if (null != this.vctUserInfo) {
			_os.n(this.vctUserInfo, 3);
		}
		// uPlayingNum is written even when 0, unlike the reference fields above.
		_os.j(this.uPlayingNum, 4);
	}
}
