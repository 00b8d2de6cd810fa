/*
 * Holds the audio template settings chosen for one benchmark level; isSupported reports only the
 * support flag and ignores isForbid and shouldAutoPlay.
 */
package app.template.level

import com.lordaren.base.benchmark.BenchmarkLevel

data class AudioTemplateConfig(
    val templatePreviewLevel: BenchmarkLevel,
    val audioTemplatePreviewSize: Pair<Int, Int>,
    val audioTemplateFps: Int,
    val isSupportAudioTemplate: Boolean,
    val shouldAutoPlay: Boolean,
    val isForbid: Boolean
) {
    /** Whether this device may play audio templates. */
    fun isSupported(): Boolean = isSupportAudioTemplate
}
