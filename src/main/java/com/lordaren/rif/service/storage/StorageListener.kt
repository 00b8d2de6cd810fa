package com.lordaren.rif.service.storage

/**
 * Holds only the Callback contract; the class itself has no members.
 */
abstract class StorageListener {

    interface Callback {

        fun onError(throwable: Throwable)

        fun onComplete()

    }

}
