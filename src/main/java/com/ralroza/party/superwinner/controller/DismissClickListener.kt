/*
 * Dialog button listener that closes the dialog whichever button was pressed; a null dialog is
 * ignored.
 */
package com.ralroza.party.superwinner.controller

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
