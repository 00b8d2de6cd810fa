/*
 * Microphone diagnosis screen driven by one record button: a long press enters the recording state
 * and lifting the finger leaves it. startRecording sets the recording flag, swaps the status texts
 * and stores a new RecordingToken in diagnoseThread. stopRecording clears the flag, stops that
 * token and drops it. onTouch acts only while recording is true, and onStop ends a recording still
 * in progress when the fragment stops. Each override first tests a switch bit, and returns the
 * SwordProxy result instead when the proxy reports support.
 */
package com.tencent.ralroza.record.module.diagnose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import taskpool.ThreadPools;

public class AudioDiagnoseFragment extends BaseDiagnoseFragment implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    /**
     * These stay null until onCreateView runs; startRecording and onStart use them without a null
     * check, so they need the view to exist.
     */
    public TextView cannotRecordText;
    public TextView checkRecordText;
    public TextView volumeText;

    /**
     * Read by onTouch and onStop to decide whether a stop is needed; only startRecording and
     * stopRecording write it.
     */
    public boolean recording = false;
    /**
     * Token of the latest recording, or null when none is running; each start replaces it, so an
     * earlier token is no longer reachable from here.
     */
    public RecordingToken diagnoseThread;
    public Object lock = new Object();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[185] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 20683);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        View view = inflater.inflate(R.layout.audio_diagnose_fragment, container, false);
        cannotRecordText = view.findViewById(R.id.txt_cannot_record);
        checkRecordText = view.findViewById(R.id.txt_check_record);
        volumeText = view.findViewById(R.id.current_volume);
        // volumeText starts out GONE, and nothing in this class makes it visible.
        volumeText.setVisibility(View.GONE);

        // The button gets touch and long-click listeners but no click listener, so onClick is not
        // reached through this button.
        ImageButton button = view.findViewById(R.id.btn_diagnose_record);
        button.setOnTouchListener(this);
        button.setOnLongClickListener(this);
        return view;
    }

    /**
     * Shows the in-progress text and makes a new token named with the current time. The pool job
     * uses this local token, not the diagnoseThread field.
     */
    public final void startRecording() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[188] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20705);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("AudioDiagnoseFragment", "turn on recording");
        recording = true;
        cannotRecordText.setVisibility(View.INVISIBLE);
        checkRecordText.setText(R.string.diagnose_mic_ing);
        checkRecordText.setVisibility(View.VISIBLE);
        final RecordingToken current = new RecordingToken("Diagnose-Thread-" + System.currentTimeMillis());
        diagnoseThread = current;
        // The job captures current, so if a second start replaces diagnoseThread first, the job
        // still stops the token it was created with.
        ThreadPools.getDefaultThreadPool().submit(token -> {
            byte[] jobSwitches = SwordSwitches.switches9;
            if (jobSwitches != null && (jobSwitches[191] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 20733);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            current.stop();
            return null;
        });
    }

    /**
     * A second call finds diagnoseThread null, so it only resets the flag and logs.
     */
    public final void stopRecording() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[189] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20713);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("AudioDiagnoseFragment", "turn off recording");
        recording = false;
        if (diagnoseThread != null) {
            diagnoseThread.stop();
        }
        diagnoseThread = null;
    }

    @Override
    public void onStart() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[185] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20687);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onStart();
        cannotRecordText.setVisibility(View.INVISIBLE);
        checkRecordText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[185] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20688);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onStop();
        if (recording) {
            // 停止录音
            stopRecording();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[186] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 20691);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Returning true marks the long press as consumed for the record button; any other view
        // gets false.
        if (v.getId() == R.id.btn_diagnose_record) {
            startRecording();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[187] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 20697);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Only ACTION_UP stops the recording; ACTION_DOWN and any other action do nothing here.
        if (recording && (v.getId() == R.id.btn_diagnose_record)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    stopRecording();
                    break;
            }
        }
        // Returning false leaves the event to the button's own handling, which is what lets it
        // detect the long press that reaches onLongClick.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[185] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 20685);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onViewCreated(view, savedInstanceState);
        setNavigateUpEnabled(true);
        setTitle(R.string.diagnose_mic_title);
    }

    public class RecordingToken {

        /**
         * Set to true by stop and never set back, so calling stop more than once has the same
         * effect as calling it once.
         */
        public boolean stopped = false;

        public RecordingToken(String name) {
        }

        public void stop() {
            stopped = true;
        }
    }
}
