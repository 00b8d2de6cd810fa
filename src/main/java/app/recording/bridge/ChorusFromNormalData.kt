package app.recording.bridge

import BRIVERO.UgcTopic
import tw.FeedUserUtil

/**
 * 普通/视频作品触发合唱数据
 */
data class ChorusFromNormalData(
    /**
     * 歌曲mid
     */
    val songId: String?,
    /**
     * 歌曲名字
     */
    val songName: String?,
    /**
     * 作品id，合唱作品取半唱作品id
     */
    val ugcId: String?,
    /**
     * 作品vid
     */
    val vid: String?,
    /**
     * 作品ugcMask
     */
    val ugcMask: Long,
    /**
     * 作品的分数
     */
    val score: Long,
    /**
     * 合唱发起用户的uid
     */
    val sponsorUid: Long,
    /**
     * 合唱发起用户的nickName
     */
    val sponsorNickName: String?,
    /**
     * 合唱发起者的map_auth
     */
    val sponsorMapAuth: Map<Int, String?>,
    /**
     * 合唱发起者的时间戳
     */
    val sponsorTimeStamp: Long,
) {
    /**
     * Declared in the body, so this data class leaves extraData out of equals, hashCode, toString
     * and copy; copy() gives it null again.
     */
    var extraData : IntArray? = null

    /** The sponsor's score of each sentence, where the work brought them (extraData). */
    fun sponsorScores(): IntArray? = extraData

    /** The sponsor's whole score; the chorus rule shares it out over the sentences. */
    fun sponsorAverageScore(): Long = score

    /**
     * A null ugcTopic gives the same values as EMPTY. Full-chorus and participant topics take
     * ugcId and vid from hc_extra_info. For a half-chorus topic the sponsor uid and nick are the
     * topic's own user, otherwise stHcOtherUser's. mapAuth and timestamp always come from
     * ugcTopic.user.
     */
    constructor(ugcTopic: UgcTopic?) : this(
        songId = ugcTopic?.privinix_mid,
        songName = ugcTopic?.song_info?.name,
        ugcId = getUgcId(ugcTopic),
        vid = getVid(ugcTopic),
        ugcMask = ugcTopic?.ugc_mask ?: 0L,
        score = ugcTopic?.score ?: 0L,
        sponsorUid = getSponsorUid(ugcTopic),
        sponsorNickName = getSponsorNickName(ugcTopic),
        sponsorMapAuth = getSponsorMapAuth(ugcTopic),
        sponsorTimeStamp = getSponsorTimeStamp(ugcTopic)
    )

    /**
     * 歌曲mid、歌曲名、作品id、vid 全部不为空时为 true
     */
    val isEmpty: Boolean
        get() = !songId.isNullOrEmpty() && !songName.isNullOrEmpty() && !ugcId.isNullOrEmpty() && !vid.isNullOrEmpty()

    companion object{
        /** The entry before any accompaniment is chosen: EMPTY. */
        @JvmStatic
        fun createDefault(): ChorusFromNormalData = EMPTY

        // Placeholder with every id null, every number 0 and an empty mapAuth.
        val EMPTY = ChorusFromNormalData(
            null,
            null,
            null,
            null ,
            0,
            0,
            0,
            null,
            mapOf(),
            0
        )

        /**
         * Check if current ugcTopic data is for Chorus
         */
        private fun isHc (ugcTopic: UgcTopic?) = ugcTopic != null && (FeedUserUtil.isChorusFull(ugcTopic) || FeedUserUtil.isChorusParticipant(ugcTopic))

        /**
         * 合唱作品取半唱作品id，否则取作品id
         */
        private fun getUgcId (ugcTopic: UgcTopic?) = if(isHc(ugcTopic)) ugcTopic?.hc_extra_info?.strHcHalfUgcid else ugcTopic?.ugc_id

        /**
         * vid
         */
        private fun getVid(ugcTopic: UgcTopic?) = if(!isHc(ugcTopic)) ugcTopic?.vid else ugcTopic?.hc_extra_info?.strChorusUgcVid

        /**
         * Get uid
         */
        private fun getSponsorUid(ugcTopic: UgcTopic?): Long = if(ugcTopic != null && FeedUserUtil.isChorusHalf(ugcTopic)) ugcTopic.user.uid else ugcTopic?.hc_extra_info?.stHcOtherUser?.uid ?: 0L

        /**
         * Get nick name
         */
        private fun getSponsorNickName(ugcTopic: UgcTopic?): String? = if(ugcTopic != null && FeedUserUtil.isChorusHalf(ugcTopic)) ugcTopic.user.nick else ugcTopic?.hc_extra_info?.stHcOtherUser?.nick

        /**
         * mapAuth
         */
        private fun getSponsorMapAuth(ugcTopic: UgcTopic?): Map<Int, String?> = ugcTopic?.user?.mapAuth ?: emptyMap()

        /**
         * TimeStamp
         */
        private fun getSponsorTimeStamp(ugcTopic: UgcTopic?): Long = ugcTopic?.user?.timestamp ?: 0L
    }
}
