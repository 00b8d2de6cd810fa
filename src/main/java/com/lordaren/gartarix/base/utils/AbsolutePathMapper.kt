/*
 * Function object that maps a File to its absolute path string.
 */
package com.lordaren.gartarix.base.utils

import java.io.File

internal object AbsolutePathMapper : (File) -> String {
    override fun invoke(file: File) = file.absolutePath
}
