/*
 * Picks the view for a state request: status 5 gets a frame with a Lottie animation view over a
 * coloured container, and any other status gets a PreferenceDelegate carrying that status. A new
 * animated view takes its background colour, animation path and two more numbers from the
 * request's config when that is a StateConfig, else from the defaults below. The animated view
 * calls into its animation view when attached to a window and clears the animation when detached.
 */
package state2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.belrinor.singpal.R;

import state2.StateController.StateConfig;
import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

public class LottieStateAdapter implements ViewFactory {


    @Override
    public View createView(final ViewRequest request, View convertView, int status) {

        if (status == 5) {
            LottieStateView view;
            // A reused LottieStateView is returned as it was built; the current config is not
            // applied to it again.
            if (convertView != null && convertView instanceof LottieStateView) {
                view = (LottieStateView) convertView;
            } else {

                int bgColor = 0x4D000000;
                int bottomMargin = 0;
                String lottiePath = "";
                int repeat = -1;
                // For example createNetworkErrorConfig leaves animationPath null and
                // backgroundColor 0, so the view gets a fully transparent container and no
                // animation is loaded, because the constructor skips a null path.
                if (request.getConfig() != null && request.getConfig() instanceof StateConfig) {
                    bgColor = ((StateConfig) request.getConfig()).backgroundColor;
                    bottomMargin = ((StateConfig) request.getConfig()).bottomMargin;
                    lottiePath = ((StateConfig) request.getConfig()).animationPath;
                    repeat = ((StateConfig) request.getConfig()).animationRepeat;
                }
                view = new LottieStateView(request.getContext(),bgColor,lottiePath,bottomMargin,repeat);
            }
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

    public static class LottieStateView extends FrameLayout {
        public LinearLayout container;
        public KaraLottieAnimationView animationView;
        public TextView textView;


        public LottieStateView(Context context,int bgColor,String lottiePath,int textRes,int textColor) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.include_common_processing_state, this);
            container = (LinearLayout) findViewById(R.id.state_view_layout);
            animationView = (KaraLottieAnimationView) findViewById(R.id.lottie_animation_view);
            textView = (TextView) findViewById(R.id.state_text);
            textView.setTextColor(textColor);
            container.setBackgroundColor(bgColor);

            // Only positive values are set as text, so 0 leaves whatever text the layout already
            // holds.
            if (textRes > 0) {
                textView.setText(textRes);
            }
            // Both null and empty paths skip loading, so the animation view is left without an
            // animation set.
            if (lottiePath != null && !lottiePath.isEmpty()){
                animationView.setAnimation(lottiePath);
                animationView.setRepeatCount(-1);
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            animationView.w();

        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            animationView.clearAnimation();
        }
    }
}
