/*
 * A confirm/refuse prompt: clicking either button highlights that button's background, and refuse
 * also hides the whole view, before the registered AddLricEventListener is notified. Each click
 * handler and updateButtonBackground first test a bit in SwordSwitches.switches10 and return early
 * when the SwordProxy call reports support. The listener field is read at click time, so
 * setAddlricEventListner may be called any time after construction.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class SongRecordAddLricView extends RelativeLayout{

    public View rootView;
    public TextView refuseButton;
    public TextView confirmButton;

    public SongRecordAddLricView(Context context, AttributeSet attrs){
        super(context, attrs);

        rootView = LayoutInflater.from(context).inflate(R.layout.song_record_addlric_layout, this);
        confirmButton = (TextView) rootView.findViewById(R.id.song_record_lricview_confirm_btn);
        refuseButton = (TextView) rootView.findViewById(R.id.song_record_lricview_refuse_btn);

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[31] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 21855).isSupported) {
                    return;
                }

                // Confirm only changes the highlight; the prompt stays visible, unlike refuse.
                applySelection(SongRecordAddLricView.this, true);
                if(listener != null){
                    listener.onConfirm();
                }
            }
        });

        refuseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[32] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 21862).isSupported) {
                    return;
                }
                applySelection(SongRecordAddLricView.this, false);
                // Resolves to the enclosing view's setVisibility, hiding the whole prompt before
                // the listener runs.
                setVisibility(GONE);
                if(listener != null){
                    listener.onRefuse();
                }
            }
        });

    }

    /**
     * Static entry point that forwards to the instance method, letting the anonymous click
     * handlers reach it.
     */
    public static void applySelection(SongRecordAddLricView view, boolean confirmed) {
        view.updateButtonBackground(confirmed);
    }

    public final void updateButtonBackground(boolean confrimed) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[35] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(confrimed, this, 21882).isSupported) {
            return;
        }
        // Exactly one button carries the highlight; resource 0 clears the other's background.
        if (confrimed) {
            refuseButton.setBackgroundResource(0);
            confirmButton.setBackgroundResource(R.drawable.song_record_add_lyrics_bg);
        } else {
            refuseButton.setBackgroundResource(R.drawable.song_record_add_lyrics_bg);
            confirmButton.setBackgroundResource(0);
        }
    }

    /**
     * Null until set; both handlers check it before calling.
     */
    public AddLricEventListener listener;

    public void setAddlricEventListner(AddLricEventListener listener){
        this.listener = listener;
    }

    public interface AddLricEventListener{
        void onConfirm();
        void onRefuse();
    }

}
