/*
 * Groups uCarouselSec, three rank-portal structs, an int eStyle and two further SongRankPortal
 * structs under tags 0 to 4, 10 and 11. The tag numbers jump from 4 to 10, and readFrom and
 * writeTo use the same numbers, so any change to a tag must be made in both. Three fields share
 * the SongRankPortal type, but each one reads against its own static cache instance. The
 * constructors take leading runs of the fields in declaration order and default the rest to 0 or
 * null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.ContributeRankPortal;
import selritix.SingerRankPortal;
import selritix.SongRankPortal;

public class cell_week_rank_portal extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uCarouselSec;
	public SingerRankPortal stSingerRankPortal;
	public SongRankPortal stSongRankPortal;
	public ContributeRankPortal stContributeRankPortal;
	public int eStyle;
	public SongRankPortal stFinSongRankPortal;
	public SongRankPortal stHalfSongRankPortal;

	public cell_week_rank_portal() {
		this.uCarouselSec = 0L;

		this.stSingerRankPortal = null;

		this.stSongRankPortal = null;

		this.stContributeRankPortal = null;

		this.eStyle = 0;

		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
	}

	public cell_week_rank_portal(long uCarouselSec) {
		this.stSingerRankPortal = null;

		this.stSongRankPortal = null;

		this.stContributeRankPortal = null;

		this.eStyle = 0;

		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
	}

	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal) {
		this.stSongRankPortal = null;

		this.stContributeRankPortal = null;

		this.eStyle = 0;

		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
	}

	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal,
			SongRankPortal stSongRankPortal) {
		this.stContributeRankPortal = null;

		this.eStyle = 0;

		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
		this.stSongRankPortal = stSongRankPortal;
	}

	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal,
			SongRankPortal stSongRankPortal,
			ContributeRankPortal stContributeRankPortal) {
		this.eStyle = 0;

		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
		this.stSongRankPortal = stSongRankPortal;
		this.stContributeRankPortal = stContributeRankPortal;
	}

	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal,
			SongRankPortal stSongRankPortal,
			ContributeRankPortal stContributeRankPortal, int eStyle) {
		this.stFinSongRankPortal = null;

		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
		this.stSongRankPortal = stSongRankPortal;
		this.stContributeRankPortal = stContributeRankPortal;
		this.eStyle = eStyle;
	}

	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal,
			SongRankPortal stSongRankPortal,
			ContributeRankPortal stContributeRankPortal, int eStyle,
			SongRankPortal stFinSongRankPortal) {
		this.stHalfSongRankPortal = null;
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
		this.stSongRankPortal = stSongRankPortal;
		this.stContributeRankPortal = stContributeRankPortal;
		this.eStyle = eStyle;
		this.stFinSongRankPortal = stFinSongRankPortal;
	}

	/**
	 * The full constructor stores each struct reference exactly as given, without copying it.
	 */
	public cell_week_rank_portal(long uCarouselSec,
			SingerRankPortal stSingerRankPortal,
			SongRankPortal stSongRankPortal,
			ContributeRankPortal stContributeRankPortal, int eStyle,
			SongRankPortal stFinSongRankPortal,
			SongRankPortal stHalfSongRankPortal) {
		this.uCarouselSec = uCarouselSec;
		this.stSingerRankPortal = stSingerRankPortal;
		this.stSongRankPortal = stSongRankPortal;
		this.stContributeRankPortal = stContributeRankPortal;
		this.eStyle = eStyle;
		this.stFinSongRankPortal = stFinSongRankPortal;
		this.stHalfSongRankPortal = stHalfSongRankPortal;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tag 0 is read with the current uCarouselSec as the first argument to f, which is 0 after
		// the default constructor.
		this.uCarouselSec = inputStream.f(
				this.uCarouselSec, 0, false);

		// Each nested struct is read with its own cache_ instance as the first argument to g, and
		// the result is cast back to the field's type.
		this.stSingerRankPortal = ((SingerRankPortal) inputStream
				.g(cache_stSingerRankPortal, 1, false));

		this.stSongRankPortal = ((SongRankPortal) inputStream
				.g(cache_stSongRankPortal, 2, false));

		this.stContributeRankPortal = ((ContributeRankPortal) inputStream
				.g(cache_stContributeRankPortal, 3, false));

		// eStyle at tag 4 is read with its current value passed in, in the same way as
		// uCarouselSec.
		this.eStyle = inputStream.e(this.eStyle, 4, false);

		// Tag 10 is read directly after tag 4, matching the order that writeTo uses.
		this.stFinSongRankPortal = ((SongRankPortal) inputStream
				.g(cache_stFinSongRankPortal, 10, false));

		this.stHalfSongRankPortal = ((SongRankPortal) inputStream
				.g(cache_stHalfSongRankPortal, 11, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Tags 0 and 4 are always written, and each of the five struct fields is left out when it
		// is null. An instance built with only uCarouselSec therefore writes just tags 0 and 4.
		outputStream.j(this.uCarouselSec, 0);
		if (this.stSingerRankPortal != null) {
			outputStream.k(this.stSingerRankPortal, 1);
		}
		if (this.stSongRankPortal != null) {
			outputStream.k(this.stSongRankPortal, 2);
		}
		if (this.stContributeRankPortal != null) {
			outputStream.k(this.stContributeRankPortal, 3);
		}
		outputStream.i(this.eStyle, 4);
		// Tags 10 and 11 are written after tag 4, so the output keeps the tags in ascending order.
		if (this.stFinSongRankPortal != null) {
			outputStream.k(this.stFinSongRankPortal, 10);
		}
		if (this.stHalfSongRankPortal != null) {
			outputStream.k(this.stHalfSongRankPortal, 11);
		}
	}

	public static SingerRankPortal cache_stSingerRankPortal;

	public static SongRankPortal cache_stSongRankPortal;

	public static ContributeRankPortal cache_stContributeRankPortal;

	public static int cache_eStyle = 0;

	/**
	 * This is a separate SongRankPortal instance from cache_stSongRankPortal, although it has the
	 * same type.
	 */
	public static SongRankPortal cache_stFinSongRankPortal;

	public static SongRankPortal cache_stHalfSongRankPortal;
	static {
		// All five struct caches are created once when the class loads, before any readFrom can
		// use them; cache_eStyle is a primitive and needs no object.
		cache_stSingerRankPortal = new SingerRankPortal();
		cache_stSongRankPortal = new SongRankPortal();
		cache_stContributeRankPortal = new ContributeRankPortal();
		cache_stFinSongRankPortal = new SongRankPortal();
		cache_stHalfSongRankPortal = new SongRankPortal();
	}
}
