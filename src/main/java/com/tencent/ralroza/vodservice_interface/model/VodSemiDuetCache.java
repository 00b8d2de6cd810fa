/*
 * Caches one recording card of a song-station module: the recording's ids, cover, mask and score,
 * the song's name, album and timing, and the user named in its extra information. fromUgcInfo
 * builds the card from server UgcInfo and SongInfo messages. writeTo flattens it into
 * ContentValues, and DB_CREATOR.createFromCursor reads it back from a row whose twenty-one columns
 * structure() declares. The extra information is stored whole as a serialized protobuf blob, and
 * its recommendation text and the user's uid and nickname are also copied into plain columns. Most
 * methods first let SwordProxy answer in their place when a bit in switches22 is set and the proxy
 * supports the call.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import ralroza.common.profile.Profile;
import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.SongInfoOuterClass;
import ralroza.common.song_station.UgcInfoOuterClass;

public class VodSemiDuetCache extends DbColumnTypes {

    /**
     * Rebuilds entries from cache rows. Column names here, in structure() and in writeTo must
     * match exactly, since each is looked up by string.
     */
    public static final DbCacheable.DBCreator<VodSemiDuetCache> DB_CREATOR = new DbCacheable.DBCreator<VodSemiDuetCache>() {
        @Override
        public VodSemiDuetCache createFromCursor(Cursor cursor) {
            byte[] switches = SwordSwitches.switches22;
            // A set switch bit plus a supported proxy result replaces the whole row read below.
            if (switches != null && ((switches[118] >> 0) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 51345);
                if (result.isSupported) {
                    return (VodSemiDuetCache) result.result;
                }
            }
            VodSemiDuetCache vodSemiDuetCache = new VodSemiDuetCache();
            vodSemiDuetCache.firstModuleName = cursor.getString(cursor.getColumnIndex("first_module_name"));
            vodSemiDuetCache.subModuleName = cursor.getString(cursor.getColumnIndex("sub_module_name"));
            vodSemiDuetCache.ugcId = cursor.getString(cursor.getColumnIndex("ugc_id"));
            vodSemiDuetCache.songMid = cursor.getString(cursor.getColumnIndex("song_mid"));
            vodSemiDuetCache.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
            vodSemiDuetCache.ugcMask = cursor.getLong(cursor.getColumnIndex("ugc_mask"));
            vodSemiDuetCache.hcUid = cursor.getLong(cursor.getColumnIndex("hc_uid"));
            vodSemiDuetCache.hcName = cursor.getString(cursor.getColumnIndex("hc_name"));
            vodSemiDuetCache.songName = cursor.getString(cursor.getColumnIndex("song_name"));
            vodSemiDuetCache.scoreRank = cursor.getInt(cursor.getColumnIndex("score_rank"));
            vodSemiDuetCache.albumMid = cursor.getString(cursor.getColumnIndex("album_mid"));
            vodSemiDuetCache.recommendDesc = cursor.getString(cursor.getColumnIndex("recommend_desc"));
            // Only the blob parse is guarded. A blob that fails to parse is logged and leaves
            // extraInfo null, and the remaining columns are still read.
            try {
                vodSemiDuetCache.extraInfo = ExtraInfo.ExtraInformation.parseFrom(cursor.getBlob(cursor.getColumnIndex("ugc_extra_info")));
            } catch (Exception e) {
                LogUtil.e("VodSemiDuetCacheData", "createFromCursor", e);
            }
            vodSemiDuetCache.songStationTabType = cursor.getInt(cursor.getColumnIndex("song_station_tab_type"));

            // The chorus and segment columns overwrite the -1 field defaults with whatever the row
            // stores.
            vodSemiDuetCache.forbidChorusType = cursor.getInt(cursor.getColumnIndex("forbid_chorus_type"));
            vodSemiDuetCache.joinChorusSource = cursor.getInt(cursor.getColumnIndex("join_chorus_source"));
            vodSemiDuetCache.ugcVid = cursor.getString(cursor.getColumnIndex("ugc_vid"));
            vodSemiDuetCache.segmentStartMs = cursor.getInt(cursor.getColumnIndex("segment_start_ms"));
            vodSemiDuetCache.segmentEndMs = cursor.getInt(cursor.getColumnIndex("segment_end_ms"));
            vodSemiDuetCache.preludeMs = cursor.getInt(cursor.getColumnIndex("prelude_ms"));
            vodSemiDuetCache.score = cursor.getInt(cursor.getColumnIndex("score"));
            return vodSemiDuetCache;
        }

        @Override
        public int version() {
            // Version 4 of this row layout, reported beside the twenty-one columns of structure().
            return 4;
        }

        @Override
        public String sortOrder() {
            // No sort order is given for cached rows.
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[116] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51330);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // ugc_mask and hc_uid back the two long fields. ugc_extra_info is a BLOB holding the
            // serialized ExtraInformation message.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("first_module_name", "TEXT"),
                    new DbCacheable.Structure("sub_module_name", "TEXT"),
                    new DbCacheable.Structure("ugc_id", "TEXT"),
                    new DbCacheable.Structure("song_mid", "TEXT"),
                    new DbCacheable.Structure("cover_url", "TEXT"),
                    new DbCacheable.Structure("ugc_mask", "LONG"),
                    new DbCacheable.Structure("hc_uid", "LONG"),
                    new DbCacheable.Structure("hc_name", "TEXT"),
                    new DbCacheable.Structure("song_name", "TEXT"),
                    new DbCacheable.Structure("score_rank", "INTEGER"),
                    new DbCacheable.Structure("album_mid", "TEXT"),
                    new DbCacheable.Structure("recommend_desc", "TEXT"),
                    new DbCacheable.Structure("ugc_extra_info", "BLOB"),
                    new DbCacheable.Structure("song_station_tab_type", "INTEGER"),

                    new DbCacheable.Structure("forbid_chorus_type", "INTEGER"),
                    new DbCacheable.Structure("join_chorus_source", "INTEGER"),
                    new DbCacheable.Structure("ugc_vid", "TEXT"),
                    new DbCacheable.Structure("segment_start_ms", "INTEGER"),
                    new DbCacheable.Structure("segment_end_ms", "INTEGER"),
                    new DbCacheable.Structure("prelude_ms", "INTEGER"),
                    new DbCacheable.Structure("score", "INTEGER")
                    };
        }
    };

    public String firstModuleName;
    public String subModuleName;
    public String ugcId;
    public String songMid;
    public String coverUrl;
    public long ugcMask;
    public long hcUid;
    public String hcName;
    public String songName;
    public int scoreRank;
    public String albumMid;
    public String recommendDesc;
    public int songStationTabType;
    /**
     * The full extra-information message. It is null when none was given or when the cached blob
     * could not be parsed.
     */
    public ExtraInfo.ExtraInformation extraInfo;

    /**
     * -1 marks these chorus and segment values as unset on an instance built with new. Both
     * fromUgcInfo and createFromCursor overwrite them.
     */
    public int forbidChorusType = -1;
    public int joinChorusSource = -1;
    public String ugcVid;
    public int segmentStartMs = -1;
    public int segmentEndMs = -1;
    public int preludeMs = -1;
    public int score;

    /**
     * Builds an entry from the server's recording and song messages. ugcInfo and songInfo must be
     * non-null because their getters are called unchecked, while the names and tabType are stored
     * as given.
     */
    public static VodSemiDuetCache fromUgcInfo(int tabType, String firstModuleName, String subModuleName, UgcInfoOuterClass.UgcInfo ugcInfo, SongInfoOuterClass.SongInfo songInfo) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[116] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(tabType), firstModuleName, subModuleName, ugcInfo, songInfo}, null, 51333);
            if (result.isSupported) {
                return (VodSemiDuetCache) result.result;
            }
        }
        VodSemiDuetCache vodSemiDuetCache = new VodSemiDuetCache();
        vodSemiDuetCache.firstModuleName = firstModuleName;
        vodSemiDuetCache.subModuleName = subModuleName;
        vodSemiDuetCache.ugcId = ugcInfo.getUgcId();
        vodSemiDuetCache.songMid = ugcInfo.getSongMid();
        vodSemiDuetCache.coverUrl = ugcInfo.getCover();
        vodSemiDuetCache.ugcMask = ugcInfo.getUgcMask();
        vodSemiDuetCache.scoreRank = ugcInfo.getScoreRank();
        vodSemiDuetCache.score = ugcInfo.getScore();
        // recommendDesc, hcUid and hcName are filled only when the extra information and its basic
        // user info are non-null. Otherwise they stay null, 0 and null.
        ExtraInfo.ExtraInformation extraInformation = ugcInfo.getExtraInformation();
        if (extraInformation != null) {
            vodSemiDuetCache.recommendDesc = extraInformation.getRecommendUgcDescription();
            Profile.Basic basicUserInfo = extraInformation.getBasicUserInfo();
            if (basicUserInfo != null) {
                vodSemiDuetCache.hcUid = basicUserInfo.getUid();
                vodSemiDuetCache.hcName = basicUserInfo.getNickName();
            }
        }
        vodSemiDuetCache.albumMid = songInfo.getAlbumMid();
        vodSemiDuetCache.songName = songInfo.getSongName();
        // The whole message is kept as well, so writeTo can serialize it into the ugc_extra_info
        // blob.
        vodSemiDuetCache.extraInfo = extraInformation;
        vodSemiDuetCache.songStationTabType = tabType;

        // The chorus enums are kept as their numeric values, which is what the integer columns
        // store.
        vodSemiDuetCache.forbidChorusType = ugcInfo.getForbidChorusTypeValue();
        vodSemiDuetCache.joinChorusSource = ugcInfo.getJoinChorusSourceValue();

        vodSemiDuetCache.ugcVid = ugcInfo.getVid();
        // Segment bounds and prelude time come from the song message rather than the recording.
        vodSemiDuetCache.segmentStartMs = songInfo.getSegmentStartMs();
        vodSemiDuetCache.segmentEndMs = songInfo.getSegmentEndMs();
        vodSemiDuetCache.preludeMs = songInfo.getPreludeTsMs();
        return vodSemiDuetCache;
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches = SwordSwitches.switches22;
        // A supported proxy call replaces the whole write, and this method then puts nothing into
        // values.
        if (switches != null && ((switches[117] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(values, this, 51344);
            if (result.isSupported) {
                return;
            }
        }
        // Writes all twenty-one columns under the names createFromCursor reads.
        values.put("first_module_name", this.firstModuleName);
        values.put("sub_module_name", this.subModuleName);
        values.put("ugc_id", this.ugcId);
        values.put("song_mid", this.songMid);
        values.put("cover_url", this.coverUrl);
        values.put("ugc_mask", this.ugcMask);
        values.put("hc_uid", this.hcUid);
        values.put("hc_name", this.hcName);
        values.put("song_name", this.songName);
        values.put("score_rank", this.scoreRank);
        values.put("album_mid", this.albumMid);
        values.put("recommend_desc", this.recommendDesc);
        // A null extraInfo is written as a null blob, so no ExtraInformation is stored for that
        // row.
        values.put("ugc_extra_info", this.extraInfo != null ? this.extraInfo.toByteArray() : null);
        values.put("song_station_tab_type", this.songStationTabType);

        values.put("forbid_chorus_type", this.forbidChorusType);
        values.put("join_chorus_source", this.joinChorusSource);
        values.put("ugc_vid", this.ugcVid);
        values.put("segment_start_ms", this.segmentStartMs);
        values.put("segment_end_ms", this.segmentEndMs);
        values.put("prelude_ms", this.preludeMs);
        values.put("score", this.score);

    }

}
