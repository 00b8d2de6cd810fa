/*
 * Moves thirty public fields to and from the JCE tag stream through readFrom and writeTo, which
 * give each field a fixed tag from 0 to 29 in declaration order. The thirty-one constructors only
 * fill fields. The one with k arguments sets the first k fields in declaration order, and every
 * other field gets the default the no-argument constructor uses. readFrom stores each call's
 * result back into its field, and writeTo makes one write call per field in tag order, skipping
 * only a null fitler. No method here derives one field from another, so every value is exactly
 * what was passed in or read.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Overrides JceStruct's readFrom and writeTo. A stream produced by writeTo is read back into the
 * same fields by readFrom only while both methods keep the same tag and the same type for each
 * field.
 */
public class RecallUID extends JceStruct {
    /**
     * Fixed at zero. It concerns only Java object serialization, not the tag stream handled by
     * readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, the first value in both stream methods. Every constructor with arguments takes it
     * first, and the no-argument constructor leaves it 0.
     */
    public long uid;
    /**
     * Tag 1, a long. Set by constructors with two or more arguments, otherwise 0.
     */
    public long recall_source;
    /**
     * Tag 2, one of two int fields with overload. Its read goes through e and its write through i,
     * unlike the long fields. Set by constructors with three or more arguments.
     */
    public int faceScore;
    /**
     * Tag 3, a long. Constructors with fewer than four arguments leave it 0.
     */
    public long gender;
    /**
     * Tag 4, a long. Filled by constructors taking five or more arguments.
     */
    public long age;
    /**
     * Tag 5, the second int field. Constructors with six or more arguments set it, and the rest
     * leave it 0.
     */
    public int overload;
    /**
     * Tag 6, the first of six float fields, all read with d and written with h. Set from the
     * seven-argument constructor up.
     */
    public float score;
    /**
     * Tag 7, a float. Only constructors of eight or more arguments set it, otherwise it is 0.0f.
     */
    public float distance;
    /**
     * Tag 8, one of the two double fields, read with c and written with g. It stays 0.0 unless a
     * constructor of nine or more arguments supplies it.
     */
    public double lat;
    /**
     * Tag 9, the other double. Every constructor that takes it also takes lat just before it, and
     * the ten-argument constructor is the shortest that sets it.
     */
    public double lnt;
    /**
     * Tag 10, a long. Set by the eleven-argument constructor and every longer one.
     */
    public long activeDay;
    /**
     * Tag 11, the only String field. It starts as the empty string, but a constructor argument or
     * a read may leave it null, and then writeTo makes no call for tag 11.
     */
    public String fitler;
    /**
     * Tag 12, a long. Constructors with thirteen or more arguments set it, otherwise 0.
     */
    public long show_me_gender;
    /**
     * Tag 13, the only boolean, read with j and written with q. Unlike every other field its
     * default is true, so a record built with thirteen or fewer arguments still passes true to the
     * tag 13 write.
     */
    public boolean IsBeLikedUser;
    /**
     * Tag 14, the first of the count-like long fields. Set by constructors with fifteen or more
     * arguments.
     */
    public long VoiceUploadCnt;
    /**
     * Tag 15, a long. Set by constructors with sixteen or more arguments.
     */
    public long BeImpCnt;
    /**
     * Tag 16, a long. Set by constructors with seventeen or more arguments.
     */
    public long CardDislikeCnt;
    /**
     * Tag 17, a float. It holds whatever value is passed or read, and nothing in this class
     * computes it from the count fields around it. Set from eighteen arguments up.
     */
    public float LikeCardRatio;
    /**
     * Tag 18, a long. Set by constructors with nineteen or more arguments.
     */
    public long CardBeImpCnt;
    /**
     * Tag 19, a long. Set by constructors with twenty or more arguments.
     */
    public long CardBelikedCnt;
    /**
     * Tag 20, a float stored as given; it is not derived here from CardBelikedCnt or CardBeImpCnt.
     * Set from twenty-one arguments up.
     */
    public float BelikedRatio;
    /**
     * Tag 21, a long. Set by constructors with twenty-two or more arguments.
     */
    public long TouidBelikeCardNum;
    /**
     * Tag 22, a long. Set by constructors with twenty-three or more arguments.
     */
    public long TouidReplayCardNum;
    /**
     * Tag 23, a float. Set by constructors with twenty-four or more arguments and not computed
     * from the neighbouring counts.
     */
    public float ReplyRatio;
    /**
     * Tag 24, a long. Set by constructors with twenty-five or more arguments.
     */
    public long LikeCardNum;
    /**
     * Tag 25, a long. Set by constructors with twenty-six or more arguments.
     */
    public long ReplayCardNum;
    /**
     * Tag 26, the last of the six float fields. Set by constructors with twenty-seven or more
     * arguments.
     */
    public float BeReplyRatio;
    /**
     * Tag 27, a long. Set by constructors with twenty-eight or more arguments.
     */
    public long area;
    /**
     * Tag 28, a long. Only the two longest constructors, with twenty-nine and thirty arguments,
     * set it.
     */
    public long OfflieTime;
    /**
     * Tag 29, the highest tag. Only the thirty-argument constructor sets it, so every shorter
     * constructor leaves it 0.
     */
    public long is_fake_gps;

    /**
     * Sets the baseline that every other constructor reuses for the fields it does not take: zero
     * for each numeric field, the empty string for fitler and true for IsBeLikedUser. Because
     * fitler is non-null, writeTo on a fresh instance makes all thirty write calls.
     */
    public RecallUID() {
        this.uid = 0L;
        this.recall_source = 0L;
        this.faceScore = 0;
        this.gender = 0L;
        this.age = 0L;
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
    }

    /**
     * Sets uid last, after the twenty-nine defaults. The order has no effect because no field is
     * assigned twice. For example, new RecallUID(42L) leaves recall_source at 0 and IsBeLikedUser
     * true.
     */
    public RecallUID(long uid) {
        this.recall_source = 0L;
        this.faceScore = 0;
        this.gender = 0L;
        this.age = 0L;
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
    }

    /**
     * Two arguments fill tags 0 and 1, and the remaining twenty-eight fields take the defaults.
     */
    public RecallUID(long uid, long recall_source) {
        this.faceScore = 0;
        this.gender = 0L;
        this.age = 0L;
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
    }

    /**
     * Three arguments fill tags 0 to 2. faceScore is an int in third position, so a long passed
     * there does not compile without a cast.
     */
    public RecallUID(long uid, long recall_source, int faceScore) {
        this.gender = 0L;
        this.age = 0L;
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
    }

    /**
     * Four arguments reach gender at tag 3, and everything from age onward keeps its default.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender) {
        this.age = 0L;
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
    }

    /**
     * Five arguments end with age at tag 4, and twenty-five fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age) {
        this.overload = 0;
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
    }

    /**
     * Adds overload, the second int parameter. Arguments fill tags 0 through 5, and twenty-four
     * fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload) {
        this.score = 0.0f;
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
    }

    /**
     * Seven arguments end with the float score. A double literal such as 0.5 in that position
     * needs an f suffix or a cast to compile.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score) {
        this.distance = 0.0f;
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
    }

    /**
     * Eight arguments, with distance joining score as a float. lat and every later field stay at
     * their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance) {
        this.lat = 0.0d;
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
    }

    /**
     * Nine arguments set lat but leave lnt at 0.0. This is the one constructor that sets exactly
     * one of the two doubles.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat) {
        this.lnt = 0.0d;
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
    }

    /**
     * Ten arguments cover tags 0 to 9, both doubles included, and twenty fields stay at their
     * defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt) {
        this.activeDay = 0L;
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
    }

    /**
     * Eleven arguments run through activeDay. fitler stays the empty string, so writeTo still
     * makes its tag 11 call.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay) {
        this.fitler = "";
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
    }

    /**
     * Twelve arguments. fitler is stored as passed, with no null check; a null here makes writeTo
     * skip tag 11 while every other tag is still written.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler) {
        this.show_me_gender = 0L;
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
    }

    /**
     * Thirteen arguments run up to show_me_gender, and IsBeLikedUser is still set to true.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender) {
        this.IsBeLikedUser = true;
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
    }

    /**
     * Fourteen arguments. This is the shortest constructor that lets a caller set IsBeLikedUser to
     * false.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser) {
        this.VoiceUploadCnt = 0L;
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
    }

    /**
     * Fifteen arguments end with VoiceUploadCnt at tag 14, and fifteen fields remain at their
     * defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt) {
        this.BeImpCnt = 0L;
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
    }

    /**
     * Sixteen arguments cover tags 0 to 15, leaving fourteen defaults from CardDislikeCnt on.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt) {
        this.CardDislikeCnt = 0L;
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
    }

    /**
     * Seventeen arguments reach CardDislikeCnt at tag 16, and thirteen fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt) {
        this.LikeCardRatio = 0.0f;
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
    }

    /**
     * Eighteen arguments, the last being the float LikeCardRatio. Twelve fields keep their
     * defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio) {
        this.CardBeImpCnt = 0L;
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
    }

    /**
     * Nineteen arguments run through CardBeImpCnt at tag 18, leaving eleven defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt) {
        this.CardBelikedCnt = 0L;
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
    }

    /**
     * Twenty arguments run through CardBelikedCnt at tag 19, leaving ten defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt) {
        this.BelikedRatio = 0.0f;
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
    }

    /**
     * Twenty-one arguments end with the float BelikedRatio. Nine defaults remain, starting with
     * TouidBelikeCardNum.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio) {
        this.TouidBelikeCardNum = 0L;
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
    }

    /**
     * Twenty-two arguments reach tag 21, and eight fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum) {
        this.TouidReplayCardNum = 0L;
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
    }

    /**
     * Twenty-three arguments reach TouidReplayCardNum at tag 22, and seven fields keep their
     * defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum) {
        this.ReplyRatio = 0.0f;
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
    }

    /**
     * Twenty-four arguments end with the float ReplyRatio, and six fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio) {
        this.LikeCardNum = 0L;
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
    }

    /**
     * Twenty-five arguments. The five defaults left are ReplayCardNum, BeReplyRatio, area,
     * OfflieTime and is_fake_gps.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum) {
        this.ReplayCardNum = 0L;
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
    }

    /**
     * Twenty-six arguments reach ReplayCardNum at tag 25, and four fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum, long ReplayCardNum) {
        this.BeReplyRatio = 0.0f;
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
        this.ReplayCardNum = ReplayCardNum;
    }

    /**
     * Twenty-seven arguments end with the float BeReplyRatio. Only area, OfflieTime and
     * is_fake_gps keep defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum, long ReplayCardNum, float BeReplyRatio) {
        this.area = 0L;
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
        this.ReplayCardNum = ReplayCardNum;
        this.BeReplyRatio = BeReplyRatio;
    }

    /**
     * Twenty-eight arguments reach area at tag 27, and two fields keep their defaults.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum, long ReplayCardNum, float BeReplyRatio, long area) {
        this.OfflieTime = 0L;
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
        this.ReplayCardNum = ReplayCardNum;
        this.BeReplyRatio = BeReplyRatio;
        this.area = area;
    }

    /**
     * Twenty-nine arguments. Only is_fake_gps is left at 0.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum, long ReplayCardNum, float BeReplyRatio, long area, long OfflieTime) {
        this.is_fake_gps = 0L;
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
        this.ReplayCardNum = ReplayCardNum;
        this.BeReplyRatio = BeReplyRatio;
        this.area = area;
        this.OfflieTime = OfflieTime;
    }

    /**
     * Thirty arguments, one per field in declaration and tag order, with no defaults applied.
     * Argument k lands at tag k-1; for example, the twelfth argument is fitler at tag 11.
     */
    public RecallUID(long uid, long recall_source, int faceScore, long gender, long age, int overload, float score, float distance, double lat, double lnt, long activeDay, String fitler, long show_me_gender, boolean IsBeLikedUser, long VoiceUploadCnt, long BeImpCnt, long CardDislikeCnt, float LikeCardRatio, long CardBeImpCnt, long CardBelikedCnt, float BelikedRatio, long TouidBelikeCardNum, long TouidReplayCardNum, float ReplyRatio, long LikeCardNum, long ReplayCardNum, float BeReplyRatio, long area, long OfflieTime, long is_fake_gps) {
        this.uid = uid;
        this.recall_source = recall_source;
        this.faceScore = faceScore;
        this.gender = gender;
        this.age = age;
        this.overload = overload;
        this.score = score;
        this.distance = distance;
        this.lat = lat;
        this.lnt = lnt;
        this.activeDay = activeDay;
        this.fitler = fitler;
        this.show_me_gender = show_me_gender;
        this.IsBeLikedUser = IsBeLikedUser;
        this.VoiceUploadCnt = VoiceUploadCnt;
        this.BeImpCnt = BeImpCnt;
        this.CardDislikeCnt = CardDislikeCnt;
        this.LikeCardRatio = LikeCardRatio;
        this.CardBeImpCnt = CardBeImpCnt;
        this.CardBelikedCnt = CardBelikedCnt;
        this.BelikedRatio = BelikedRatio;
        this.TouidBelikeCardNum = TouidBelikeCardNum;
        this.TouidReplayCardNum = TouidReplayCardNum;
        this.ReplyRatio = ReplyRatio;
        this.LikeCardNum = LikeCardNum;
        this.ReplayCardNum = ReplayCardNum;
        this.BeReplyRatio = BeReplyRatio;
        this.area = area;
        this.OfflieTime = OfflieTime;
        this.is_fake_gps = is_fake_gps;
    }

    /**
     * Reads tags in ascending order from 0 to 29 and assigns each call's result to the field with
     * that tag. Every call passes false as its last argument, and all but the String read pass the
     * field's current value first, so values set by a constructor or an earlier read go into the
     * call. On the input stream j is used for the boolean, while on the output stream j writes the
     * long fields.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_input_stream) {
        // The tag numbers here must match writeTo's, because a value written under tag 0 is read
        // into whichever field this method reads tag 0 into.
        this.uid = _jce_input_stream.f(this.uid, 0, false);
        this.recall_source = _jce_input_stream.f(this.recall_source, 1, false);
        // Goes through e, as does overload, the other int field; every long field uses f.
        this.faceScore = _jce_input_stream.e(this.faceScore, 2, false);
        this.gender = _jce_input_stream.f(this.gender, 3, false);
        this.age = _jce_input_stream.f(this.age, 4, false);
        this.overload = _jce_input_stream.e(this.overload, 5, false);
        // score and the five other float fields use d.
        this.score = _jce_input_stream.d(this.score, 6, false);
        this.distance = _jce_input_stream.d(this.distance, 7, false);
        // lat and lnt, the two doubles, are the only fields read with c.
        this.lat = _jce_input_stream.c(this.lat, 8, false);
        this.lnt = _jce_input_stream.c(this.lnt, 9, false);
        this.activeDay = _jce_input_stream.f(this.activeDay, 10, false);
        // The only read not given the field's current value. Only tag 11 and false are passed, so
        // the empty-string default is not handed to the call.
        this.fitler = _jce_input_stream.y(11, false);
        this.show_me_gender = _jce_input_stream.f(this.show_me_gender, 12, false);
        // Passes IsBeLikedUser's current value, true by default, together with tag 13.
        this.IsBeLikedUser = _jce_input_stream.j(this.IsBeLikedUser, 13, false);
        this.VoiceUploadCnt = _jce_input_stream.f(this.VoiceUploadCnt, 14, false);
        this.BeImpCnt = _jce_input_stream.f(this.BeImpCnt, 15, false);
        this.CardDislikeCnt = _jce_input_stream.f(this.CardDislikeCnt, 16, false);
        this.LikeCardRatio = _jce_input_stream.d(this.LikeCardRatio, 17, false);
        this.CardBeImpCnt = _jce_input_stream.f(this.CardBeImpCnt, 18, false);
        this.CardBelikedCnt = _jce_input_stream.f(this.CardBelikedCnt, 19, false);
        this.BelikedRatio = _jce_input_stream.d(this.BelikedRatio, 20, false);
        this.TouidBelikeCardNum = _jce_input_stream.f(this.TouidBelikeCardNum, 21, false);
        this.TouidReplayCardNum = _jce_input_stream.f(this.TouidReplayCardNum, 22, false);
        this.ReplyRatio = _jce_input_stream.d(this.ReplyRatio, 23, false);
        this.LikeCardNum = _jce_input_stream.f(this.LikeCardNum, 24, false);
        this.ReplayCardNum = _jce_input_stream.f(this.ReplayCardNum, 25, false);
        this.BeReplyRatio = _jce_input_stream.d(this.BeReplyRatio, 26, false);
        this.area = _jce_input_stream.f(this.area, 27, false);
        this.OfflieTime = _jce_input_stream.f(this.OfflieTime, 28, false);
        // Last read, at tag 29. A field appended after it would need tag 30 both here and in
        // writeTo.
        this.is_fake_gps = _jce_input_stream.f(this.is_fake_gps, 29, false);
    }

    /**
     * Writes tags in ascending order, matching readFrom. Each field's Java type picks its call: j
     * for longs, i for ints, h for floats, g for doubles, q for the boolean and m for the String.
     * Only the fitler write is conditional.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_output_stream) {
        // uid goes first under tag 0, mirroring the first read in readFrom.
        _jce_output_stream.j(this.uid, 0);
        _jce_output_stream.j(this.recall_source, 1);
        _jce_output_stream.i(this.faceScore, 2);
        _jce_output_stream.j(this.gender, 3);
        _jce_output_stream.j(this.age, 4);
        _jce_output_stream.i(this.overload, 5);
        // score and distance go through h, as do the other four floats at tags 17, 20, 23 and 26.
        _jce_output_stream.h(this.score, 6);
        _jce_output_stream.h(this.distance, 7);
        // lat and lnt are the only fields written with g.
        _jce_output_stream.g(this.lat, 8);
        _jce_output_stream.g(this.lnt, 9);
        _jce_output_stream.j(this.activeDay, 10);
        // Copies fitler into a local before the null test, so the test and the write use the same
        // reference.
        String str = this.fitler;
        // A null fitler produces no call under tag 11. Any non-null value, the default empty
        // string included, is always written.
        if (str != null) {
            _jce_output_stream.m(str, 11);
        }
        _jce_output_stream.j(this.show_me_gender, 12);
        // IsBeLikedUser is the only field written with q.
        _jce_output_stream.q(this.IsBeLikedUser, 13);
        _jce_output_stream.j(this.VoiceUploadCnt, 14);
        _jce_output_stream.j(this.BeImpCnt, 15);
        _jce_output_stream.j(this.CardDislikeCnt, 16);
        _jce_output_stream.h(this.LikeCardRatio, 17);
        _jce_output_stream.j(this.CardBeImpCnt, 18);
        _jce_output_stream.j(this.CardBelikedCnt, 19);
        _jce_output_stream.h(this.BelikedRatio, 20);
        _jce_output_stream.j(this.TouidBelikeCardNum, 21);
        _jce_output_stream.j(this.TouidReplayCardNum, 22);
        _jce_output_stream.h(this.ReplyRatio, 23);
        _jce_output_stream.j(this.LikeCardNum, 24);
        _jce_output_stream.j(this.ReplayCardNum, 25);
        _jce_output_stream.h(this.BeReplyRatio, 26);
        _jce_output_stream.j(this.area, 27);
        _jce_output_stream.j(this.OfflieTime, 28);
        // The final write at tag 29 matches the last read in readFrom.
        _jce_output_stream.j(this.is_fake_gps, 29);
    }
}
