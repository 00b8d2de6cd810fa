/*
 * Inflates a seek bar with a time-line toggle and current/total time labels, and connects them to
 * listeners set by the owner. A user drag is turned from seek-bar steps into a time in the units
 * of duration, stored in currentProgress, and reported through SeekSingListener on each change and
 * again when the touch stops. In the other direction, updateProgress takes a playback position,
 * refreshes the labels, moves the bar and slides the time label to follow the thumb. setDuration
 * must be called first, since both paths scale by duration.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class SongProgressBar extends RelativeLayout {
    public static String TAG = "SongPrograssBar";

    public View rootView;
    public FrameLayout timeLineView;
    public ToggleButton timeLineToggle;

    public TextView preText;
    public TextView postText;
    public LinearLayout timeLineTextLayout;

    public SeekBar seekBar;

    /**
     * Total length in milliseconds, as formatTime divides by 1000; zero until setDuration is
     * called.
     */
    public long duration;
    /**
     * Last position picked by dragging, in duration's units; updateProgress never changes it, so
     * it only reflects user input.
     */
    public int currentProgress;

    public SeekSingListener seekSingChangeListener;

    public TimeLineCheckListener timeLineCheckListener;

    public SongProgressBar(Context context, AttributeSet attrs){
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.song_record_timeprogress_layout, this);
        timeLineToggle = (ToggleButton) rootView.findViewById(R.id.record_icon_time_toggle_btn_id);
        timeLineView = (FrameLayout) rootView.findViewById(R.id.song_record_time_line_view);

        seekBar = (SeekBar) rootView.findViewById(R.id.seekbar_def);

        timeLineTextLayout = (LinearLayout) rootView.findViewById(R.id.record_timeline_text_layout);

        preText = (TextView) rootView.findViewById(R.id.time_line_pre_text);
        postText = (TextView) rootView.findViewById(R.id.time_line_post_text);

        // Runs after every child lookup above, because the listeners it installs dereference the
        // toggle and seek bar.
        initListeners();
    }

    public final void initListeners(){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[41] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21932).isSupported) {
            return;
        }
        timeLineToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[28] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{buttonView, isChecked}, this, 21830).isSupported) {
                    return;
                }
                if(timeLineCheckListener != null){
                    timeLineCheckListener.onTimeLineToggled(isChecked);
                }

                // The listener is told first; then unchecked shows the time line and its text, and
                // checked hides both.
                if(!isChecked){
                    timeLineView.setVisibility(VISIBLE);
                    timeLineTextLayout.setVisibility(VISIBLE);
                }else{
                    timeLineView.setVisibility(GONE);
                    timeLineTextLayout.setVisibility(GONE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[30] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{seekBar, progress, fromUser}, this, 21848).isSupported) {
                    return;
                }
                LogUtil.i(getLogTag(), "onProgressChanged: progess="+progress);
                // setProgress calls made by updateProgress also land here with fromUser false and
                // are only logged, so playback updates never feed back to the listener.
                if(fromUser){
                    // Steps become a time by ratio, e.g. progress 25 of max 100 with duration
                    // 200000 gives percent 0.25 and currentProgress 50000.
                    double percent = progress*1.0/getSeekBar(SongProgressBar.this).getMax();
                    int currentProgress = (int)(getDuration(SongProgressBar.this) * percent);

                    setCurrentProgress(SongProgressBar.this, currentProgress);
                    if(getSeekSingChangeListener(SongProgressBar.this) != null){
                        getSeekSingChangeListener(SongProgressBar.this).onProgressChanged(getCurrentProgress(SongProgressBar.this));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[32] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(seekBar, this, 21861).isSupported) {
                    return;
                }
                // Reports the value stored by the last drag change, so a touch that never moved
                // the thumb repeats the earlier position.
                if(getSeekSingChangeListener(SongProgressBar.this) != null){
                    LogUtil.i(getLogTag(), "onStopTrackingTouch: end,update ui");
                    getSeekSingChangeListener(SongProgressBar.this).onSeekStopped(getCurrentProgress(SongProgressBar.this));
                }
            }
        });
    }

    public void updateProgress(long progress){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[38] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(progress, this, 21909).isSupported) {
            return;
        }

        preText.setText(formatTime(progress));
        postText.setText("/"+formatTime(duration));

        // The bar's current step is compared with the target below, so that tiny position changes
        // leave the thumb where it is.
        int currentProgress = seekBar.getProgress();

        //格式化progress的倍数关系
        double temp = ((double) progress/ duration) * (double)seekBar.getMax();

        //相差小于一的，则不动
        if(Math.abs(temp - currentProgress) >= 1.0){
            // Target step is progress / duration * max, e.g. 30000 of 120000 with max 1000 gives
            // 250.0; it is moved only when at least one whole step away and is truncated on the
            // way in.
            seekBar.setProgress((int)temp);
        }

        // The label's bottom margin is the seek bar's top offset plus 12dp.
        LayoutParams lp = (LayoutParams)timeLineTextLayout.getLayoutParams();
        lp.bottomMargin = seekBar.getTop() + DisplayUtil.dipToPx(12.0F);
        // Uses the unrounded target, not the bar's stored step, so the label tracks the exact
        // position.
        double rate = (temp*1.0/seekBar.getMax());
        // Thumb offset in pixels, e.g. rate 0.25 on an 800px bar gives 200.
        int randLength = (int)(rate*seekBar.getMeasuredWidth());
        int seekBarLength = seekBar.getMeasuredWidth();
        int layoutLength = timeLineTextLayout.getMeasuredWidth();
        // All widths come from the last measure or layout pass, so they are 0 before the view is
        // first laid out.
        int buttonLength = timeLineToggle.getWidth();

        // keep the time text inside the seek bar's end
        int finalLength = randLength >= seekBarLength + buttonLength/2 - layoutLength?
                seekBarLength+buttonLength/2 - layoutLength:randLength;

        // finalLength is capped at seekBarLength + buttonLength/2 - layoutLength so the label
        // stays inside the bar's end; e.g. bar 800, toggle 60, label 120 gives a cap of 710, and
        // at rate 1.0 the label starts at 710 - 30 = 680.
        lp.setMarginStart((finalLength - buttonLength/2));
        timeLineTextLayout.setLayoutParams(lp);

    }

    /**
     * Milliseconds to minutes and seconds, truncated to whole seconds with minutes padded to two
     * digits below 100; e.g. 125999 gives 125 s and "02:05", and 6000000 gives 100 minutes and
     * "100:00".
     */
    public static String formatTime(long time){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[34] >> 7 & 1) > 0) {
            // Passes null as the target because the method is static and has no instance.
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(time, null, 21880);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        long temp = time/1000;

        long min = temp/60;
        long second = temp%60;

        return (min < 100)? String.format("%02d:%02d", min, second) : String.format("%d:%02d", min, second);
    }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public void setSeekSingChangeListener(SeekSingListener seekSingChangeListener){
        this.seekSingChangeListener = seekSingChangeListener;
    }

    public interface SeekSingListener{
        void onProgressChanged(int progress);
        void onSeekStopped(int progress);
    }

    public void setTimeLineCheckListener(TimeLineCheckListener listener){
        this.timeLineCheckListener = listener;
    }

    public interface TimeLineCheckListener{
        void onTimeLineToggled(boolean isChecked);
    }

    /**
     * Static accessors read and write the bar's fields; the anonymous listeners above reach the
     * outer instance through them.
     */
    public static FrameLayout getTimeLineView(SongProgressBar bar) { return bar.timeLineView;}
    public static LinearLayout getTimeLineTextLayout(SongProgressBar bar) { return bar.timeLineTextLayout;}

    public static String getLogTag() { return TAG;}
    public static SeekBar getSeekBar(SongProgressBar bar) {return bar.seekBar;}

    public static long getDuration(SongProgressBar bar) { return bar.duration;}

    public static int getCurrentProgress(SongProgressBar bar) { return bar.currentProgress;}
    /**
     * Returns the value just assigned.
     */
    public static int setCurrentProgress(SongProgressBar bar, int progress) { return bar.currentProgress = progress;}
    public static SeekSingListener getSeekSingChangeListener(SongProgressBar bar) { return bar.seekSingChangeListener;}
}
