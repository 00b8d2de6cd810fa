package app.state2;

import com.tencent.karaoke.common.database.entity.feeds.FeedData;

public class FeedStyles {

	// Maps the song flag bits of a feed to its view style id.
	public static int getFeedStyle(FeedData feedData) {
		long flag = feedData.getSongFlags();
		boolean isRankFeedStyle = (flag & 0x800L) > 0;
		boolean isOriginalSong = (flag & 0x1L) > 0;
		boolean isChorusSong = (flag & 0x400L) > 0;

		// Bits: 0x1 original, 0x400 chorus, 0x800 rank. Chorus only matters for original songs.
		// For example, flag 0xC01 gives 145.
		if (isOriginalSong) {
			return isChorusSong ? (isRankFeedStyle ? 145 :
					142) : (isRankFeedStyle ? 144 :
							141);
		} else {
			return isRankFeedStyle ? 143 : 140;
		}
	}
}
