/*
 * Function object that keeps a File only if it exists on disk.
 */
package com.lordaren.gartarix.base.utils

import java.io.File

internal object ExistingFileFilter : (File) -> Boolean {
    override fun invoke(file: File) = file.exists()
}
