package audioeffect

/** Which reverbs the accompaniment's effect chain runs. */
object AudioEffectSupport {
    /** Any reverb that the chain holds; it reports -1 when none is set. */
    @JvmStatic
    fun isSupported(reverbId: Int): Boolean = reverbId >= 0
}
