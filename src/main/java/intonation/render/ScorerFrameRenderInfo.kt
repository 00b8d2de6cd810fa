/*
 * Mutable per-frame bundle of scorer drawing state: dot mark data with its first offset, pitch
 * ball position, atmosphere progress, hit flag, and the total score, tail light and atmosphere
 * sub-infos. Each setter assigns in place and returns the same instance through apply, so calls
 * can be chained on one object reused across frames. equals and hashCode are written by hand so
 * that the FloatArray field is compared by content.
 */
package intonation.render

import app.scorer.PitchBallPosition

data class ScorerFrameRenderInfo(
    var dotMarkData: FloatArray,
    var firstOffset: Float,
    var pitchBallPos: PitchBallPosition,
    var atmosphere: Float,
    var isHit: Boolean,
    var totalScore: TotalScoreRenderInfo,
    var tailLightInfo: TailLightRenderInfo,
    var atmosphereInfo: AtmosphereRenderInfo,
) {
    /**
     * Stores the caller's array reference without copying, so later writes to that array show
     * through here.
     */
    fun setDotMarkData(dotMarkData: FloatArray, firstOffset: Float) = apply {
        this.dotMarkData = dotMarkData
        this.firstOffset = firstOffset
    }

    fun setPitchBallPos(pitchBallPos: PitchBallPosition) = apply { this.pitchBallPos = pitchBallPos }

    fun setHit(isHit: Boolean) = apply { this.isHit = isHit }

    fun setTotalScore(totalScore: TotalScoreRenderInfo) = apply { this.totalScore = totalScore }

    fun setAtmosphere(atmosphere: Float) = apply { this.atmosphere = atmosphere }

    fun setTailLightInfo(tailLightInfo: TailLightRenderInfo) = apply { this.tailLightInfo = tailLightInfo }

    fun setAtmosphereInfo(renderInfo: AtmosphereRenderInfo) = apply { this.atmosphereInfo = renderInfo }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScorerFrameRenderInfo

        // contentEquals compares elements, so two distinct arrays holding the same floats count as
        // equal; the generated data class equals would compare array references instead.
        if (!dotMarkData.contentEquals(other.dotMarkData)) return false
        if (firstOffset != other.firstOffset) return false
        if (pitchBallPos != other.pitchBallPos) return false
        if (atmosphere != other.atmosphere) return false
        if (isHit != other.isHit) return false
        if (totalScore != other.totalScore) return false
        if (tailLightInfo != other.tailLightInfo) return false
        return atmosphereInfo == other.atmosphereInfo
    }

    override fun hashCode(): Int {
        // Kept consistent with equals: contentHashCode hashes the elements, so content-equal
        // arrays give equal hashes, and each further field is folded in with the 31 multiplier.
        // Because every field is a var, the hash changes after any setter call.
        var result = dotMarkData.contentHashCode()
        result = 31 * result + firstOffset.hashCode()
        result = 31 * result + pitchBallPos.hashCode()
        result = 31 * result + atmosphere.hashCode()
        result = 31 * result + isHit.hashCode()
        result = 31 * result + totalScore.hashCode()
        result = 31 * result + tailLightInfo.hashCode()
        result = 31 * result + atmosphereInfo.hashCode()
        return result
    }
}
