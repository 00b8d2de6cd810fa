/*
 * Adds nothing to LinearLayoutManager, so it lays items out vertically by default.
 */
package com.tencent.ralroza.party.ui.page

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class OnLineLayoutManager(
    context: Context
) : LinearLayoutManager(context)
