/*
 * Chooses the view for a state request: status 1 gets a PartyLoadingView, which inflates
 * include_common_state_party_vod and pairs a spinner with an animated text, and other statuses get
 * a PreferenceDelegate holding that status. The loading view is reused from convertView when it
 * has the right type and is shown on every call. Leaving the window stops its animation and hides
 * its spinner.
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

public class PartyLoadingStateAdapter implements ViewFactory {


    @Override
    public View createView(final ViewRequest request, View convertView, int status) {

        // Status 1 is the only loading case; a reused PartyLoadingView is not rebuilt, only shown
        // again.
        if (status == 1) {
            PartyLoadingView view;
            if (convertView != null && convertView instanceof PartyLoadingView) {
                view = (PartyLoadingView) convertView;
            } else {
                view = new PartyLoadingView(request.getContext());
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

    public static class PartyLoadingView extends LinearLayout {
        public ProgressBar progressBar;
        public TextView textView;
        /**
         * Built once per view by createAnimation and handed to startAnimation on each show;
         * stopAnimation takes only the text view.
         */
        public AnimationDrawable animation;

        public PartyLoadingView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.include_common_state_party_vod, this, true);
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
