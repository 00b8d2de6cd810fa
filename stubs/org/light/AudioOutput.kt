// Stand-in for the light SDK's audio output (a native effects renderer).
package org.light

class AudioOutput {
    fun release() {}
}
