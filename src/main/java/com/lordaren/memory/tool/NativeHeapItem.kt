/*
 * Holds one grouped native allocation: the zygote flag, the frames text and a mutable running
 * size.
 */
package com.lordaren.memory.tool

class NativeHeapItem constructor (val zygote: Int, var size: Int, val frames: String) {
}
