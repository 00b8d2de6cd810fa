/*
 * Holds one row of a chorus list and builds such rows from download cache records. toInfoList
 * hands its input to buildInfoList with headers turned off. buildInfoList copies fields from each
 * SongDownloadCacheData into a new ChorusInfo. When asked, it also puts a header row in front of
 * each run of adjacent records that share a download type. Both builders first test a bit in
 * SwordSwitches.switches22 and, if it is set and SwordProxy reports the call as supported, return
 * the proxy's result instead.
 */
package app.chorus3;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

public class ChorusInfo {
	public String ownerRole;
	public String singerConfigPath;
	public String noteUrl;
	public String extraInfo;
	public String title;
	public String status;
	public String chorusPassBack;
	public String scoreRank;
	public String qrcPronouncePath;
	public String ownerName;
	public String publishTime;
	public long updateTime;
	public long recordTime;
	public String chorusGlobalId;
	public String semiFinishedPath;
	public String qrcPath;
	public String lyricPath;
	public String globalId;
	public int localDownloadType;
	public long timestampQrc;
	public long timestampLrc;
	public String scoreTotal;

	public boolean selected = false;
	public float volume = 0.0F;
	public int lyricOffset = 0;
	public long avatarTimestamp = 0L;
	public float progress = 0.0F;
	public boolean expanded = false;
	public boolean marked = false;
	public int level = 1;

	/**
	 * Stays -1 on an ordinary data row. Only header rows made by buildInfoList get 1, 2 or 3, so
	 * any other value marks a header.
	 */
	public int groupType = -1;

	/** The row's selection mode is on: the list shows its choose button instead of the download area. */
	public boolean visible = false;
	public long ugcMask;
	public int scoreFlag;
	public String localPath;
	public String opusId;
	public long opusVid;
	public long opusOwner;
	public String recordParam;

	/**
	 * Same as buildInfoList(datas, false): one entry per record and no headers. The exception is
	 * when the switch bit is set and the proxy supports the call; then its result is cast and
	 * returned as is.
	 */
	public static ArrayList<ChorusInfo> toInfoList(List<SongDownloadCacheData> datas){
		byte[] switches22 = SwordSwitches.switches22;
		if (switches22 != null && (switches22[148] >> 4 & 1) > 0) {
			SwordProxyResult proxyResult = SwordProxy.proxyOneArg(datas, null, 51589);
			if (proxyResult.isSupported) {
				return (ArrayList<ChorusInfo>) proxyResult.result;
			}
		}
		return buildInfoList(datas, false);
	}

	/**
	 * On the local path the result is never null: a null dataList gives an empty list. Output
	 * keeps input order. Headers split only adjacent runs, so a type that reappears later gets a
	 * second header.
	 */
	public static ArrayList<ChorusInfo> buildInfoList(List<SongDownloadCacheData> dataList, boolean needMark) {
		byte[] switches22 = SwordSwitches.switches22;
		if (switches22 != null && (switches22[148] >> 6 & 1) > 0) {
			SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dataList, needMark}, null, 51591);
			if (proxyResult.isSupported) {
				return (ArrayList<ChorusInfo>) proxyResult.result;
			}
		}
		ArrayList<ChorusInfo> infoList = new ArrayList<>();
		// Starts at -1 so the first record gets a header when needMark is true. A record whose
		// download type is itself -1 would get none. Example: types 0,0,1,0 give header(1), row,
		// row, header(2), row, header(1), row.
		int groupType = -1;
		if (dataList != null) {
			for (int i = 0; i < dataList.size(); i++) {
				SongDownloadCacheData data = dataList.get(i);
				if (needMark) {
					// insert a header entry whenever the download type changes
					if (groupType != data.localDownloadType) {
						ChorusInfo markInfo = new ChorusInfo();
						if (data.localDownloadType == 0) {
							markInfo.groupType = 1;
						} else if (data.localDownloadType == 1) {
							markInfo.groupType = 2;
						} else {
							markInfo.groupType = 3;
						}
						infoList.add(markInfo);
						groupType = data.localDownloadType;
					}
				}
				
				// A fresh object per record. Fields not set below keep their declared defaults,
				// such as selected, expanded and visible false, progress 0 and groupType -1, which
				// keeps data rows apart from headers.
				ChorusInfo info = new ChorusInfo();
				info.chorusGlobalId = data.songMid;
				info.volume = data.songProgress;
				info.lyricOffset = data.songStatus;
				
				info.publishTime = String.valueOf(data.publishTime);
				info.ownerName = data.songName;

				info.scoreRank = data.singerName;
				info.qrcPronouncePath = data.singerMid;
				info.avatarTimestamp = data.musicFileSize;
				info.semiFinishedPath = data.coverUrl;
				info.qrcPath = data.coverLocalPath;
				info.level = data.level;

				info.lyricPath = data.songFileMidRecord;
				info.globalId = data.fileMidRecord;
				info.localDownloadType = data.localDownloadType;
				info.updateTime = data.updateTime;
				info.recordTime = data.recordTime;
				info.marked = data.marked;
				info.chorusPassBack = data.opusTraceId;
				info.status = data.opusAlgorithmType;
				info.timestampQrc = data.timestampQrc;
				info.timestampLrc = data.timestampLrc;
				info.scoreTotal = data.opusRecType;
				info.ownerRole = data.albumMid;
				info.singerConfigPath = data.singerConfigPath;
				info.noteUrl = data.noteUrl;
				info.extraInfo = data.extraInfo;
				info.ugcMask = data.ugcMask;
				info.opusId = data.opusUgcId;
				
				infoList.add(info);
			}
		}
		
		return infoList;
	}
}
