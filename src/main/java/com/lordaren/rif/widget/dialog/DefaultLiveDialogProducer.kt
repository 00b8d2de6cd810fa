/*
 * Concrete producer whose companion lazily builds one private instance on first access.
 */
package com.lordaren.rif.widget.dialog

class DefaultLiveDialogProducer : LiveDialogProducer() {

    companion object {
        private val producer by lazy { DefaultLiveDialogProducer() }
    }
}
