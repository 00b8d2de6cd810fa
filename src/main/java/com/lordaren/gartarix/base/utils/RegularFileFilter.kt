/*
 * Function object that accepts a File only if it is a regular file.
 */
package com.lordaren.gartarix.base.utils

import java.io.File

internal object RegularFileFilter : (File) -> Boolean {
    override fun invoke(file: File) = file.isFile
}
