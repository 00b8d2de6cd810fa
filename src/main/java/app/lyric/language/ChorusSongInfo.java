package app.lyric.language;

/**
 * What a song download hands its listeners besides the files: the song's record (names, masks,
 * sizes, config paths), the chorus it joins and the download's statistics.
 * The m-prefixed getters read the same values that the download fills under plain names.
 */
public class ChorusSongInfo {
    public String songId;
    public String obbligatoId;
    public String mid;
    public String opusId;
    public String songName;
    public String singerName;
    public String fileMid;
    public String fileMd5;
    public String songFileMd5;
    /** Sent with the two file hashes in the record error's file report; no download fills it. */
    public String md5Extra;
    /** The sponsor's gesture events that a chorus recording replays; no download fills it. */
    public VALLERIA.UgcRecordEventList recordEventList;
    public int copyRight;
    public long songMask;
    public int startChorusVersion;
    public int musicFileSize;
    public int hqMusicFileSize;
    public int hqFileSize;
    public int sqFileSize;
    public int iLanguage;
    public int lyricVersion;
    public int reverbId;

    public String singerConfigPath;
    public String singerHookConfigPath;
    public String singerPartyChorusConfigPath;
    public String multiScoreConfigPath;
    public long hookRelativeStartTime;
    public long hookRelativeEndTime;
    public int hookVcConfigVersion;

    public String sponsorChorusTitle;

    /** The sponsor of the chorus a normal work is joined from: uid, nick, auth map and timestamp. */
    public long sponsorUid;
    public String sponsorNickName;
    public java.util.Map<Integer, String> sponsorMapAuth;
    public long sponsorTimeStamp;

    public String albumMid;
    public String coverUrl;
    /** The video id of the chorus's half. */
    public String chorusVid;
    public int chorusType;
    public String audioURL;
    public String audioMd5;
    public String scoreStageAudioUrl;
    public int noteType;
    public int lrcParagraphOffset;
    public String alg_conf_url;
    public String alg_conf_md5;
    public String wsk_qrc_url;
    public String wsk_qrc_md5;
    public String wsk_score_url;

    /** The sponsor's role title in the chorus (sponsorChorusTitle). */
    public String getSponsorRoleTitle() {
        return sponsorChorusTitle;
    }
    /** The hook chorus's singer config, which the download sets as singerHookConfigPath. */
    public String getHookSingerConfigPath() {
        return singerHookConfigPath;
    }
    /** The chorus's lyric config, which tells each line's singer: the singer config the download wrote. */
    public String getMChorusLyric() {
        return singerConfigPath;
    }

    public long mChorusUid;
    public String mChorusNickName;
    public long mChorusAvatarTimestamp;
    public long mActivityId;
    public long mSegmentStart;
    public long mSegmentEnd;
    /** Which role of a star chorus the singer takes: nonzero for role A, 0 for role B. */
    public int singRoleFlag;
    /** The chorus's flags; 0x8 marks a star chorus. */
    public long flags;

    /** The guide track's flag of a song with a guide (song mask 0x20), as the record page reports it. */
    public int guideFlag;
    /** The song's meta info value, as the record page reports it. */
    public int metaInfo;

    public int downloadStatType;
    public int downloadStatCode;
    public String downloadStatInfo;
    public long semiAllLoadTime;

    /**
     * Bit 0 of the song mask marks a song sung as its highlight part only.
     */
    public boolean isHighlightPart() {
        return (songMask & 1) > 0;
    }

    /** A segment chorus's part in song time: the segment the chorus was started on. */
    /** The first singer's uid and avatar timestamp (mChorusUid, mChorusAvatarTimestamp), as the record page reads them. */
    public long getChorusUid() {
        return mChorusUid;
    }

    public long getChorusTimestamp() {
        return mChorusAvatarTimestamp;
    }

    public long getLyricStartTime() {
        return mSegmentStart;
    }

    public long getLyricEndTime() {
        return mSegmentEnd;
    }

    /** The lyric cut the prerecord screens start from: the segment's start and end. */
    public long getX() {
        return mSegmentStart;
    }

    public long getY() {
        return mSegmentEnd;
    }

    /** The download carried a segment to join. */
    public boolean isAvailable() {
        return mSegmentEnd > mSegmentStart;
    }

    /** The joined chorus's song and file, and its sponsor (the first singer), as the record controller reads them. */
    public String getChorusSongId() {
        return obbligatoId;
    }

    public String getChorusFileId() {
        return fileMid;
    }

    public String getSponsorName() {
        return mChorusNickName;
    }

    /** The song's language, which picks the audio template's default resources (the record controller's preload). */
    public int getAudioTemplateId() {
        return iLanguage;
    }

    public String getMObbId() {
        return obbligatoId;
    }

    public long getMSongMask() {
        return songMask;
    }

    public String getMMultiScoreConfig() {
        return multiScoreConfigPath;
    }

    public int getMHookVcConfVersion() {
        return hookVcConfigVersion;
    }

    public int getMReverb() {
        return reverbId;
    }

    @Override
    public String toString() {
        return "ChorusSongInfo{songId=" + songId + ", obbligatoId=" + obbligatoId + ", songName=" + songName
                + ", songMask=" + songMask + ", singerConfigPath=" + singerConfigPath + "}";
    }
}
