// Stand-in for the light SDK's renderer settings (a native effects renderer).
package org.light

class RendererConfig(val resourceDir: String)
