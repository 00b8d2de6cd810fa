/*
 * Paged response for one playlist, carrying the total, next index and has-more flag, the list of
 * MusicInfo, the PlaylistInfo itself and a collected flag, under numbers 0 to 5. readFrom hands
 * the reader two static samples, built at class load and shared by all instances: a list seeded
 * with one default MusicInfo and a default PlaylistInfo. writeTo always writes the two longs and
 * two booleans, but skips the list and the PlaylistInfo when they are null.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import torvimex.MusicInfo;
import torvimex.PlaylistInfo;

public class GetMusicListByPlaylistIdRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uTotal = 0L;

	public long uNextIndex = 0L;

	public boolean bHasMore = true;

	public ArrayList<MusicInfo> vctMusicInfo = null;

	public PlaylistInfo stPlaylistInfo = null;

	/**
	 * Like bHasMore this starts true, so constructors with fewer than six arguments write true for
	 * number 5.
	 */
	public boolean bHasBeenCollected = true;

	public GetMusicListByPlaylistIdRsp()
	{
	}

	public GetMusicListByPlaylistIdRsp(long uTotal)
	{
		this.uTotal=uTotal;
	}
	public GetMusicListByPlaylistIdRsp(long uTotal,long uNextIndex)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
	}
	public GetMusicListByPlaylistIdRsp(long uTotal,long uNextIndex,boolean bHasMore)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
	}
	public GetMusicListByPlaylistIdRsp(long uTotal,long uNextIndex,boolean bHasMore,ArrayList<MusicInfo> vctMusicInfo)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
		this.vctMusicInfo=vctMusicInfo;
	}
	public GetMusicListByPlaylistIdRsp(long uTotal,long uNextIndex,boolean bHasMore,ArrayList<MusicInfo> vctMusicInfo,PlaylistInfo stPlaylistInfo)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
		this.vctMusicInfo=vctMusicInfo;
		this.stPlaylistInfo=stPlaylistInfo;
	}
	public GetMusicListByPlaylistIdRsp(long uTotal,long uNextIndex,boolean bHasMore,ArrayList<MusicInfo> vctMusicInfo,PlaylistInfo stPlaylistInfo,boolean bHasBeenCollected)
	{
		this.uTotal=uTotal;
		this.uNextIndex=uNextIndex;
		this.bHasMore=bHasMore;
		this.vctMusicInfo=vctMusicInfo;
		this.stPlaylistInfo=stPlaylistInfo;
		this.bHasBeenCollected=bHasBeenCollected;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uTotal = _is.f(this.uTotal, 0, false);
		this.uNextIndex = _is.f(this.uNextIndex, 1, false);
		this.bHasMore = _is.j(this.bHasMore, 2, false);
		this.vctMusicInfo = (ArrayList<MusicInfo>)_is.h(cache_vctMusicInfo, 3, false);
		this.stPlaylistInfo = (PlaylistInfo)_is.g(cache_stPlaylistInfo, 4, false);
		this.bHasBeenCollected = _is.j(this.bHasBeenCollected, 5, false);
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
		// A null PlaylistInfo writes nothing for number 4, while bHasBeenCollected still follows
		// under number 5.
		if (this.stPlaylistInfo != null)
		{
			_os.k(this.stPlaylistInfo, 4);
		}
		_os.q(this.bHasBeenCollected, 5);
	}

	public static ArrayList<MusicInfo> cache_vctMusicInfo = new ArrayList<MusicInfo>();
	static 
	{
		MusicInfo tmp0 = new MusicInfo();
		cache_vctMusicInfo.add(tmp0);
	}
	/**
	 * Unlike the list sample, this needs no static block, because a single default PlaylistInfo is
	 * the whole sample.
	 */
	public static PlaylistInfo cache_stPlaylistInfo = new PlaylistInfo();
}
