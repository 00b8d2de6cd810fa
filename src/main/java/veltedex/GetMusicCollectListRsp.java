/*
 * Paged response made of a total, the next index, a has-more flag and a list of MusicInfo, read
 * and written under numbers 0 to 3. readFrom hands the reader the static cache_vctMusicInfo
 * sample, which the static block seeds with one default MusicInfo when the class loads. writeTo
 * omits the list when it is null.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import torvimex.MusicInfo;

public class GetMusicCollectListRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uTotal = 0L;

	public long uNextIndex = 0L;

	/**
	 * Starts true, so a response built with fewer than three constructor arguments writes true for
	 * number 2.
	 */
	public boolean bHasMore = true;

	public ArrayList<MusicInfo> vctMusicInfo = null;

	public GetMusicCollectListRsp()
	{
	}

	public GetMusicCollectListRsp(long uTotal)
	{
		this.uTotal=uTotal;
	}
	public GetMusicCollectListRsp(long uTotal,long uNextIndex)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
	}
	public GetMusicCollectListRsp(long uTotal,long uNextIndex,boolean bHasMore)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
	}
	public GetMusicCollectListRsp(long uTotal,long uNextIndex,boolean bHasMore,ArrayList<MusicInfo> vctMusicInfo)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
		this.vctMusicInfo=vctMusicInfo;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uTotal = _is.f(this.uTotal, 0, false);
		this.uNextIndex = _is.f(this.uNextIndex, 1, false);
		this.bHasMore = _is.j(this.bHasMore, 2, false);
		this.vctMusicInfo = (ArrayList<MusicInfo>)_is.h(cache_vctMusicInfo, 3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uTotal, 0);
		_os.j(this.uNextIndex, 1);
		_os.q(this.bHasMore, 2);
		if (this.vctMusicInfo != null)
		{
			_os.n(this.vctMusicInfo, 3);
		}
	}

	public static ArrayList<MusicInfo> cache_vctMusicInfo = new ArrayList<MusicInfo>();

	static 
	{
		MusicInfo tmp0 = new MusicInfo();
		cache_vctMusicInfo.add(tmp0);
	}
}
