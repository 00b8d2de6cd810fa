/*
 * Wraps a PreferenceStore created under the given name.
 */
package com.lordaren.rif.service.storage

import com.lordaren.rif.common.utils.PreferenceStore

class SpHelper(name: String) {

    val store = PreferenceStore.create(name)
}
