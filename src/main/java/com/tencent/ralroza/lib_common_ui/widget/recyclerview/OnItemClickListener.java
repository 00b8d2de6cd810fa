/*
 * Declares callbacks for a row's tap and long press, given its view and position.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
