/*
 * Bundles one sampled intonation result: five primitive arrays of note, vocal, role, hit-pitch and
 * atmosphere values, plus a list of timed cells for each render layer. A data class would compare
 * and hash its arrays by reference, so equals and hashCode are written by hand to use array
 * contents. Two samples with the same data are then equal and can serve as map or set keys.
 */
package app.scorer

import com.tencent.intoo.intonation.render.model.IxmeLioLayerCell

data class IntonationSampleInfo(
    val noteItemArray: FloatArray,
    val vocalItemArray: FloatArray,
    val noteRoleArray: IntArray,
    val hitPitchArray: IntArray,
    val atmosphereArray: IntArray,
    val tailLightLayerCells: List<TailLightLayerCell>,
    val atmosphereLayerCells: List<AtmosphereLayerCell>,
    val flyNoteLayerCells: List<FlyNoteAnimCell>,
    val sentenceScoreLayerCells: List<SentenceScoreAnimCell>,
    val totalScoreLayerCells: List<TotalScoreLayerCell>,
    val ixmeLioLayerCells: List<IxmeLioLayerCell>
) {
    /**
     * A null argument or one of another runtime class returns false here, so the cast below cannot
     * throw.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IntonationSampleInfo

        // Every field is compared, so instances differing in any field are not equal.
        if (!noteItemArray.contentEquals(other.noteItemArray)) return false
        if (!vocalItemArray.contentEquals(other.vocalItemArray)) return false
        if (!noteRoleArray.contentEquals(other.noteRoleArray)) return false
        if (!hitPitchArray.contentEquals(other.hitPitchArray)) return false
        if (!atmosphereArray.contentEquals(other.atmosphereArray)) return false
        // Lists compare element by element, using each cell's own equals.
        if (tailLightLayerCells != other.tailLightLayerCells) return false
        if (atmosphereLayerCells != other.atmosphereLayerCells) return false
        // FlyNoteAnimCell is not a data class, so this list compares its cells by identity.
        if (flyNoteLayerCells != other.flyNoteLayerCells) return false
        if (sentenceScoreLayerCells != other.sentenceScoreLayerCells) return false
        if (totalScoreLayerCells != other.totalScoreLayerCells) return false
        if (ixmeLioLayerCells != other.ixmeLioLayerCells) return false

        return true
    }

    /**
     * Each field's hash is folded in with the usual multiply-by-31 step, in the same order that
     * equals checks the fields.
     */
    override fun hashCode(): Int {
        // Hashes the same eleven fields equals compares, so equal instances get equal hashes.
        var result = noteItemArray.contentHashCode()
        result = 31 * result + vocalItemArray.contentHashCode()
        result = 31 * result + noteRoleArray.contentHashCode()
        result = 31 * result + hitPitchArray.contentHashCode()
        result = 31 * result + atmosphereArray.contentHashCode()
        result = 31 * result + tailLightLayerCells.hashCode()
        result = 31 * result + atmosphereLayerCells.hashCode()
        result = 31 * result + flyNoteLayerCells.hashCode()
        result = 31 * result + sentenceScoreLayerCells.hashCode()
        result = 31 * result + totalScoreLayerCells.hashCode()
        result = 31 * result + ixmeLioLayerCells.hashCode()
        return result
    }
}
