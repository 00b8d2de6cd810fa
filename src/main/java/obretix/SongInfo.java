/*
 * Holds one song record as sixteen tagged fields plus an extra searchId, and carries it through
 * the JCE struct contract. readFrom fills each field from an input stream by tag number 0 to 15,
 * and writeTo emits the same fields under the same tags in the same order. The constructors form a
 * chain of overloads, each taking one more field in tag order, from none up to all sixteen, and
 * setting every field it does not take to an empty string, zero or false. The field-to-tag mapping
 * is written out separately in both methods, so a new or renumbered field must change in both for
 * a written record to read back into the same fields.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo extends JceStruct {
	private static final long serialVersionUID = 0;

	/**
	 * String fields are read with only their tag and false, while each numeric and boolean field
	 * also hands its current value to the reader. Whatever a constructor or an earlier read left
	 * in those fields is therefore what goes in with the call. Every read passes false as its last
	 * argument.
	 */
	@Override
	public void readFrom(c_2 inputStream) {
		this.name = inputStream.y(0, false);
		this.file_mid = inputStream.y(1, false);
		this.sentence_count = inputStream.f(this.sentence_count, 2,
				false);
		// is_segment is the only boolean field, and it goes through j here and q in writeTo,
		// unlike the long fields.
		this.is_segment = inputStream.j(this.is_segment, 3, false);
		this.segment_start = inputStream.f(this.segment_start, 4,
				false);
		this.segment_end = inputStream.f(this.segment_end, 5, false);
		this.strSingerName = inputStream.y(6, false);
		this.mid_size = inputStream.f(this.mid_size, 7, false);
		this.lSongMask = inputStream.f(this.lSongMask, 8, false);
		this.album_mid = inputStream.y(9, false);
		this.strCoverUrl = inputStream.y(10, false);
		this.ugc_mask = inputStream.f(this.ugc_mask, 11, false);
		// scoreRank is the only int field; it is read through e and written through i, while every
		// long field uses f and j.
		this.scoreRank = inputStream.e(this.scoreRank, 12, false);
		this.listen_num = inputStream.f(this.listen_num, 13, false);
		this.comment_num = inputStream.f(this.comment_num, 14, false);
		this.flower_num = inputStream.f(this.flower_num, 15, false);
	}

	/**
	 * A string field that is null is skipped, so its tag is absent from the output. Numeric and
	 * boolean fields are written every time, even when they are zero or false. Tags go out in
	 * ascending order from 0 to 15, matching readFrom.
	 */
	@Override
	public void writeTo(d_2 outputStream) {
		// name can be null only when a caller passes null to a constructor or assigns it, since no
		// constructor defaults it to null; in that case tag 0 is left out.
		if (this.name != null) {
			outputStream.m(this.name, 0);
		}
		if (this.file_mid != null) {
			outputStream.m(this.file_mid, 1);
		}
		outputStream.j(this.sentence_count, 2);
		outputStream.q(this.is_segment, 3);
		outputStream.j(this.segment_start, 4);
		outputStream.j(this.segment_end, 5);
		if (this.strSingerName != null) {
			outputStream.m(this.strSingerName, 6);
		}
		outputStream.j(this.mid_size, 7);
		outputStream.j(this.lSongMask, 8);
		if (this.album_mid != null) {
			outputStream.m(this.album_mid, 9);
		}
		if (this.strCoverUrl != null) {
			outputStream.m(this.strCoverUrl, 10);
		}
		outputStream.j(this.ugc_mask, 11);
		// The tag must stay 12 and the writer call must stay the int one, to pair with the e read
		// in readFrom.
		outputStream.i(this.scoreRank, 12);
		outputStream.j(this.listen_num, 13);
		outputStream.j(this.comment_num, 14);
		outputStream.j(this.flower_num, 15);
	}

	/**
	 * Every string starts empty rather than null, so writeTo emits all sixteen tags for a default
	 * instance. searchId is not set here or in any other constructor and stays null.
	 */
	public SongInfo() {
		this.name = "";
		this.file_mid = "";
		this.sentence_count = 0L;
		this.is_segment = false;
		this.segment_start = 0L;
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
	}

	/**
	 * Defaults are assigned first and name last; name is stored exactly as given, with no null or
	 * empty check.
	 */
	public SongInfo(String name) {
		this.file_mid = "";
		this.sentence_count = 0L;
		this.is_segment = false;
		this.segment_start = 0L;
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
	}

	/**
	 * file_mid is taken as given, so a null here removes tag 1 from writeTo output while every
	 * later string still defaults to empty.
	 */
	public SongInfo(String name, String file_mid) {
		this.sentence_count = 0L;
		this.is_segment = false;
		this.segment_start = 0L;
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
	}

	/**
	 * For example, SongInfo("Intro", "m1", 12) gives sentence_count 12, is_segment false,
	 * segment_start and segment_end 0, and every string after file_mid empty. No range check is
	 * made, so a negative count is stored as passed.
	 */
	public SongInfo(String name, String file_mid, long sentence_count) {
		this.is_segment = false;
		this.segment_start = 0L;
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
	}

	/**
	 * Passing true here without the segment bounds leaves segment_start and segment_end at 0.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment) {
		this.segment_start = 0L;
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
	}

	/**
	 * segment_end stays 0 here even when segment_start is larger, because no ordering between the
	 * two bounds is enforced.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment, long segment_start) {
		this.segment_end = 0L;
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
	}

	/**
	 * Both bounds are stored as given; nothing checks that segment_end is at least segment_start
	 * or that is_segment is true.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment, long segment_start, long segment_end) {
		this.strSingerName = "";
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
	}

	/**
	 * strSingerName is the first string past the first two parameters; a null passed here removes
	 * tag 6 from the output.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment, long segment_start, long segment_end,
			String strSingerName) {
		this.mid_size = 0L;
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
	}

	/**
	 * mid_size is stored without a range check; every field after it still takes its default.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment, long segment_start, long segment_end,
			String strSingerName, long mid_size) {
		this.lSongMask = 0L;
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
	}

	/**
	 * lSongMask is copied as given; no bits are tested or masked here.
	 */
	public SongInfo(String name, String file_mid, long sentence_count,
			boolean is_segment, long segment_start, long segment_end,
			String strSingerName, long mid_size, long lSongMask) {
		this.album_mid = "";
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
	}

	/**
	 * album_mid is stored as passed, and strCoverUrl stays an empty string, so tag 10 is still
	 * written.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid) {
		this.strCoverUrl = "";
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
	}

	/**
	 * This and each longer overload repeat the same assignments instead of delegating to a shorter
	 * one. A new field must therefore be defaulted in every overload shorter than the one that
	 * takes it.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl) {
		this.ugc_mask = 0L;
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
	}

	/**
	 * ugc_mask is taken as given; scoreRank and the three counters default to 0.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl, long ugc_mask) {
		this.scoreRank = 0;
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
		this.ugc_mask = ugc_mask;
	}

	/**
	 * scoreRank is the only int parameter, so a long value must be narrowed by the caller before
	 * it is passed.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl, long ugc_mask, int scoreRank) {
		this.listen_num = 0L;
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
		this.ugc_mask = ugc_mask;
		this.scoreRank = scoreRank;
	}


	/**
	 * listen_num is stored without a check; comment_num and flower_num remain 0.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl, long ugc_mask, int scoreRank, long listen_num) {
		this.comment_num = 0L;
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
		this.ugc_mask = ugc_mask;
		this.scoreRank = scoreRank;
		this.listen_num = listen_num;
	}

	/**
	 * Only flower_num is left at its default here.
	 */
	public SongInfo(String name, String file_mid,
			long sentence_count, boolean is_segment, long segment_start,
			long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl, long ugc_mask, int scoreRank, long listen_num, long comment_num) {
		this.flower_num = 0L;
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
		this.ugc_mask = ugc_mask;
		this.scoreRank = scoreRank;
		this.listen_num = listen_num;
		this.comment_num = comment_num;
	}



	/**
	 * Takes all sixteen tagged fields in tag order, from 0 to 15. For example, every parameter set
	 * to "" or 0 except name "A" matches new SongInfo("A") field for field.
	 */
	public SongInfo(String name, String file_mid,
					long sentence_count, boolean is_segment, long segment_start,
					long segment_end, String strSingerName, long mid_size, long lSongMask, String album_mid , String strCoverUrl, long ugc_mask, int scoreRank, long listen_num, long comment_num, long flower_num) {
		this.name = name;
		this.file_mid = file_mid;
		this.sentence_count = sentence_count;
		this.is_segment = is_segment;
		this.segment_start = segment_start;
		this.segment_end = segment_end;
		this.strSingerName = strSingerName;
		this.mid_size = mid_size;
		this.lSongMask = lSongMask;
		this.album_mid = album_mid;
		this.strCoverUrl = strCoverUrl;
		this.ugc_mask = ugc_mask;
		this.scoreRank = scoreRank;
		this.listen_num = listen_num;
		this.comment_num = comment_num;
		this.flower_num = flower_num;
	}

	public String name;
	public String file_mid;
	public long sentence_count;
	public boolean is_segment;
	public long segment_start;
	public long segment_end;
	public String strSingerName;
	public long mid_size;
	public long lSongMask;
	public String album_mid;
	public String strCoverUrl;
	public long ugc_mask;
	public int scoreRank;
	public long listen_num;
	public long comment_num;
	public long flower_num;
	/**
	 * searchId is not read, written or assigned anywhere in this class. It stays null until
	 * outside code sets it and never goes through readFrom or writeTo.
	 */
	public String searchId;
}
