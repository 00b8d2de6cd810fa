/*
 * Bundles the FriendHc, RecSong and RecHc sections with a long total and an optional HotSong,
 * bound to numbers 0 through 4 in both readFrom and writeTo. uTolNum keeps Java's default 0 unless
 * a constructor receives it, and object fields a constructor does not receive stay null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HomeRecPassBack  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Four static templates are shared across all instances. readFrom passes each one along with
	 * the field's number and casts the result back to that type.
	 */
	public static FriendHc cache_friend_hc = new FriendHc();
	public static RecSong cache_rec_song = new RecSong();
	public static RecHc cache_rec_hc = new RecHc();
	public static HotSong cache_hot_song = new HotSong();

	public FriendHc friend_hc;
	public RecSong rec_song;
	public RecHc rec_hc;
	public long uTolNum;
	public HotSong hot_song;


	public HomeRecPassBack()
	{
		super();
	}

	public HomeRecPassBack(FriendHc friend_hc)
	{
		super();
		this.friend_hc = friend_hc;
	}

	public HomeRecPassBack(FriendHc friend_hc, RecSong rec_song)
	{
		super();
		this.friend_hc = friend_hc;
		this.rec_song = rec_song;
	}

	public HomeRecPassBack(FriendHc friend_hc, RecSong rec_song, RecHc rec_hc)
	{
		super();
		this.friend_hc = friend_hc;
		this.rec_song = rec_song;
		this.rec_hc = rec_hc;
	}

	public HomeRecPassBack(FriendHc friend_hc, RecSong rec_song, RecHc rec_hc, long uTolNum)
	{
		super();
		this.friend_hc = friend_hc;
		this.rec_song = rec_song;
		this.rec_hc = rec_hc;
		this.uTolNum = uTolNum;
	}

	public HomeRecPassBack(FriendHc friend_hc, RecSong rec_song, RecHc rec_hc, long uTolNum, HotSong hot_song)
	{
		super();
		this.friend_hc = friend_hc;
		this.rec_song = rec_song;
		this.rec_hc = rec_hc;
		this.uTolNum = uTolNum;
		this.hot_song = hot_song;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		this.friend_hc = (FriendHc) _is.g(cache_friend_hc, 0, true);
		this.rec_song = (RecSong) _is.g(cache_rec_song, 1, true);
		this.rec_hc = (RecHc) _is.g(cache_rec_hc, 2, true);
		this.uTolNum = _is.f(this.uTolNum, 3, true);
		// hot_song is the only field read with false and the only one writeTo skips when null.
		// Fields 0 to 2 are written with no null check.
		this.hot_song = (HotSong) _is.g(cache_hot_song, 4, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.k(this.friend_hc, 0);
		_os.k(this.rec_song, 1);
		_os.k(this.rec_hc, 2);
		_os.j(this.uTolNum, 3);
		if (null != this.hot_song) {
			_os.k(this.hot_song, 4);
		}

	}

}
