/*
 * Pairs a program binary's format code with its bytes, as parsed from a ".bin" file by
 * ProgramLoader.readBinaryProgram.
 */
package effect.transform

data class BinaryProgramInfo(val format: Int, val binaries: ByteArray)
