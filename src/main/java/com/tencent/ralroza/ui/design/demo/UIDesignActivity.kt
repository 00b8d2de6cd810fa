/*
 * Opens one design demo chosen by an int extra: 0 for buttons, 1 for common dialogs and 2 for tab
 * layouts; any other value throws IllegalArgumentException.
 */
package com.tencent.ralroza.ui.design.demo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belrinor.singpal.R

class UIDesignActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_UI_TYPE = "extra_ui_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uidesign)

        // A missing extra reads as 0, so the buttons demo is the default.
        val uiType = intent.getIntExtra(EXTRA_UI_TYPE, 0)
        val fragment: Fragment = when (uiType) {
            0 -> ButtonsContainerFragment.create()
            1 -> CommonDialogFragment.create()
            2 -> TabLayoutFragment.create()
            else -> throw IllegalArgumentException("unknown ui type")
        }

        // This runs on every onCreate, so a new fragment replaces the container's content each
        // time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment)
            .commit()
    }

    fun onClick(view: View) {

    }
}
