/*
 * Keeps a rolling trace of effect-preview log lines. It claims crashes whose stack names the
 * globjects package or the render thread's frame sync.
 */
package app.log3

class EffectLogBuffer : LogBuffer() {

    override fun matchesCrash(crashStack: String): Boolean {
        if (crashStack.contains("com.tencent.intoo.component.globjects")) {
            return true
        }
        // Both frames must appear; a stack holding only one of them is not claimed.
        if (crashStack.contains("ThreadedRenderer.nSyncAndDrawFrame") && crashStack.contains("ThreadedRenderer.draw") ) {
            return true
        }
        return false
    }

    override fun shouldKeep(tag: String, msg: String): Boolean {
        when (tag) {
            "OpenGlUtils" -> {
                return msg.contains("glLinkProgram")
            }

            "EffectPreviewController" -> {
                return !msg.startsWith("try applyEffect")
            }

            "VideoEditorEffectManager" -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Example: tag EffectPreviewController with msg "do applyEffect x" clears the buffer. The msg
     * does not start with "try applyEffect", so shouldKeep also accepts it and it becomes the
     * first entry.
     */
    override fun shouldClear(tag: String, msg: String): Boolean {
        return tag == "EffectPreviewController" && msg.startsWith("do applyEffect")
    }
}
