package app.accompany.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of the download manage list's footer (the empty footer view below the last row).
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
