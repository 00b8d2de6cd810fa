package share;

import android.view.View;

/**
 * A tap on a share channel or option of the share dialog's lists; the view is null when the
 * channel is chosen without a tap (ShareServiceImpl hands the channel straight on).
 */
public interface ShareItemClickListener {
    void onShareItemClick(View view, int shareChannel);
}
