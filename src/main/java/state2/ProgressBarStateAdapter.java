/*
 * Chooses the view for a state request: status 1 gets a frame with a tinted indeterminate spinner,
 * and other statuses get a PreferenceDelegate holding that status. The spinner's tint comes from
 * the style the adapter was built with and is applied once, when a new loading view is made. The
 * loading view registers itself as a click handler that does nothing, which makes it clickable so
 * it consumes taps on its area.
 */
package state2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.audio.GlobalRuntime;

import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class ProgressBarStateAdapter implements ViewFactory {
    /**
     * Style 0 tints the spinner red; any other value tints it white, as the factory's 1 does.
     */
    public int style;

    public ProgressBarStateAdapter(int style) {
        this.style = style;
    }

    @Override
    public View createView(final ViewRequest request, View convertView, int status) {

        if (status == 1) {
            ProgressLoadingView view;
            // A reused view keeps the tint it was built with, even if style has changed since.
            if (convertView != null && convertView instanceof ProgressLoadingView) {
                view = (ProgressLoadingView) convertView;
            } else {
                view = new ProgressLoadingView(request.getContext(), style);
            }
            view.show();
            return view;
        } else {
            PreferenceDelegate view;
            if (convertView != null && convertView instanceof PreferenceDelegate) {
                view = (PreferenceDelegate) convertView;
            } else {
                view = new PreferenceDelegate(request);
            }
            view.setStatus(status);
            return view;
        }
    }

    public static class ProgressLoadingView extends FrameLayout implements View.OnClickListener {
        public ProgressBar progressBar;

        public ProgressLoadingView(Context context, int style) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.include_common_loading_state, this);
            progressBar = (ProgressBar) findViewById(R.id.state_progress_bar);
            if (progressBar != null) {
                try {
                    switch (style) {
                        case 0:
                            // SRC_IN keeps the drawable's shape and alpha but replaces its colour
                            // with the given one.
                            progressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources().getColor(R.color.color_red), PorterDuff.Mode.SRC_IN);
                            break;
                        default:
                            progressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            setOnClickListener(this);
        }

        public void show() {
            ViewUtils.setVisibleOrGone(progressBar, true);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
