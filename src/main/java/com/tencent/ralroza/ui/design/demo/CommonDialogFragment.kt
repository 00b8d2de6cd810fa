/*
 * Lets the user open four variants of KaraCommonDialog from buttons in fragment_common_dialog.
 * onViewCreated wires each button to a companion helper and passes the fragment in, because
 * companion functions have no instance of their own. Each helper takes the fragment's activity,
 * sets a title, an optional message and two or three labelled buttons, then shows the dialog at
 * once. Every button is bound through a lambda to its own companion handler, which gets the dialog
 * and the which value of the pressed button.
 */
package com.tencent.ralroza.ui.design.demo

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.belrinor.singpal.R

class CommonDialogFragment : Fragment(R.layout.fragment_common_dialog) {

    companion object {
        fun create(): CommonDialogFragment {
            return CommonDialogFragment()
        }

        /**
         * Full variant: a title, a body message, and a positive and a negative button with short
         * labels.
         */
        private fun showAlertDialog(fragment: CommonDialogFragment, view: View) {
            KaraCommonDialog.Builder(fragment.activity)
                .setTitle("Dialog Title")
                .setMessage("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sapien, potenti a, dictumst ac arcu. Orci eget sit eget curabitur.")
                .setPositiveButton("Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onAlertPositiveClick(dialog, which) })
                .setNegativeButton("Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onAlertNegativeClick(dialog, which) })
                .show()
        }

        /**
         * The body is empty, so a press runs no code of this fragment; the same holds for every
         * handler below.
         */
        private fun onAlertPositiveClick(dialog: DialogInterface, which: Int) {

        }

        private fun onAlertNegativeClick(dialog: DialogInterface, which: Int) {

        }

        /**
         * Same shape as showAlertDialog but with no setMessage call, so only the title carries
         * text.
         */
        private fun showNoMsgDialog(fragment: CommonDialogFragment, view: View) {
            KaraCommonDialog.Builder(fragment.activity)
                .setTitle("This is a short dialog discription in 2 lines.")
                .setPositiveButton("Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onNoMsgPositiveClick(dialog, which) })
                .setNegativeButton("Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onNoMsgNegativeClick(dialog, which) })
                .show()
        }

        private fun onNoMsgPositiveClick(dialog: DialogInterface, which: Int) {

        }

        private fun onNoMsgNegativeClick(dialog: DialogInterface, which: Int) {

        }

        /**
         * Matches showAlertDialog in title and message; only the button labels change, to the
         * longer Long Button Text.
         */
        private fun showVerticalDialog(fragment: CommonDialogFragment, view: View) {
            KaraCommonDialog.Builder(fragment.activity)
                .setTitle("Dialog Title")
                .setMessage("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sapien, potenti a, dictumst ac arcu. Orci eget sit eget curabitur.")
                .setPositiveButton("Long Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onVerticalPositiveClick(dialog, which) })
                .setNegativeButton("Long Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onVerticalNegativeClick(dialog, which) })
                .show()
        }

        private fun onVerticalPositiveClick(dialog: DialogInterface, which: Int) {

        }

        private fun onVerticalNegativeClick(dialog: DialogInterface, which: Int) {

        }

        /**
         * The only variant with a neutral button: three long-labelled buttons and no message, set
         * in positive, neutral, negative order.
         */
        private fun showVerticalNoMsgDialog(fragment: CommonDialogFragment, view: View) {
            KaraCommonDialog.Builder(fragment.activity)
                .setTitle("This is a short dialog discription in 2 lines.")
                .setPositiveButton("Long Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onPositiveClick(dialog, which) })
                .setNeutralButton("Long Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onNeutralClick(dialog, which) })
                .setNegativeButton("Long Button Text",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onNegativeClick(dialog, which) })
                .show()
        }

        /**
         * These generically named handlers belong only to the three-button variant; the other
         * variants have their own prefixed handlers.
         */
        private fun onPositiveClick(dialog: DialogInterface, which: Int) {

        }

        private fun onNeutralClick(dialog: DialogInterface, which: Int) {

        }

        private fun onNegativeClick(dialog: DialogInterface, which: Int) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Alias for this, handed to the companion helpers, which cannot reach the instance
        // otherwise.
        val fragment = this

        // The lambda's view shadows the root view, so the helper gets the clicked button; !!
        // throws if the layout lacks the id.
        view.findViewById<View>(R.id.btn_dialog_alert)!!.setOnClickListener { view: View ->
            showAlertDialog(fragment, view)
        }

        view.findViewById<View>(R.id.btn_dialog_no_msg)!!.setOnClickListener { view: View ->
            showNoMsgDialog(fragment, view)
        }

        view.findViewById<View>(R.id.btn_dialog_vertical_btn)!!.setOnClickListener { view: View ->
            showVerticalDialog(fragment, view)
        }

        view.findViewById<View>(R.id.btn_dialog_vertical_btn_no_msg)!!.setOnClickListener { view: View ->
            showVerticalNoMsgDialog(fragment, view)
        }
    }
}
