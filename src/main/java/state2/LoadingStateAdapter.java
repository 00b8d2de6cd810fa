/*
 * Picks the view for a state request: status 1 gets a loading view with a spinner and an animated
 * text, and any other status gets a PreferenceDelegate carrying that status. The loading view is
 * reused from convertView when it has that type and is started on every call. It stops its
 * animation and hides its spinner itself once it leaves the window, so a reused view depends on
 * the next show to run again.
 */
package state2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.party.anim.LoadingAnimationUtil;

import com.belrinor.singpal.R;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class LoadingStateAdapter implements ViewFactory {


    @Override
    public View createView(final ViewRequest request, View convertView, int status) {

        // Only status 1 means loading here; for example status 0 or 2 drops to the
        // PreferenceDelegate branch with that number.
        if (status == 1) {
            LoadingView view;
            if (convertView != null && convertView instanceof LoadingView) {
                view = (LoadingView) convertView;
            } else {
                view = new LoadingView(request.getContext());
            }
            // show runs even on a reused view, restarting what hide stopped on detach.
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

    public static class LoadingView extends LinearLayout {
        public ProgressBar progressBar;
        public TextView textView;
        public AnimationDrawable animation;

        public LoadingView(Context context) {
            super(context);
            // attachToRoot true puts the inflated children inside this layout, which is what lets
            // the findViewById calls below find them.
            LayoutInflater.from(context).inflate(R.layout.include_common_state, this, true);
            progressBar = (ProgressBar) findViewById(R.id.view_loading);
            textView = (TextView) findViewById(R.id.state_view_text);
            animation = LoadingAnimationUtil.createAnimation();
        }

        public void show() {
            LoadingAnimationUtil.startAnimation(textView, animation);
            progressBar.setVisibility(VISIBLE);
        }

        public void hide() {
            LoadingAnimationUtil.stopAnimation(textView);
            progressBar.setVisibility(GONE);
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            hide();
        }
    }
}
