/*
 * Argument types that turn themselves into a Bundle; being Serializable lets them put themselves
 * into it whole.
 */
package com.lordaren.rif.framework.core.model

import android.os.Bundle
import java.io.Serializable

interface IArgs : Serializable {
    fun generateBundle() : Bundle
}
