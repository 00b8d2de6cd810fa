/*
 * Runs a camera check on screen. Pressing the camera button opens the default camera, turns its
 * preview to match the display, and adds a new SurfaceView. Once that surface exists, its callback
 * starts the preview and has a MediaRecorder write MPEG-4 video to a temp file. Pressing back, or
 * pausing the fragment, calls closeCamera, which releases the recorder and then the camera and
 * marks a failure if the file is empty. The shared resultCode carries the outcome between these
 * steps, and it picks which of three screen states is shown.
 */
package com.tencent.ralroza.record.module.diagnose;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.ui.KButton;
import com.belrinor.singpal.R;

import java.io.File;
import java.io.IOException;

public class VideoDiagnoseFragment extends BaseDiagnoseFragment implements View.OnClickListener {

    public TextView cannotCameraText;
    public TextView checkCameraText;
    public ImageButton cameraButton;
    public KButton backButton;

    public SurfaceView surfaceView;
    public FrameLayout cameraPreviewContainer;

    /**
     * Null whenever no camera is held; closeCamera sets it back to null after releasing it.
     */
    public Camera camera;
    public MediaRecorder mediaRecorder;

    /**
     * Absolute path of the temp file made by openCamera; closeCamera clears it when the file turns
     * out empty.
     */
    public String videoFilePath;
    // 0 while every step of the check has succeeded, otherwise a negative error code
    public int resultCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i("VideoDiagnoseFragment", "onCreateView");

        View view = inflater.inflate(R.layout.video_diagnose_fragment, container, false);

        cannotCameraText = (TextView) view.findViewById(R.id.txt_cannot_camera);
        checkCameraText = (TextView) view.findViewById(R.id.txt_check_camera);

        cameraButton = (ImageButton) view.findViewById(R.id.btn_diagnose_camera);
        cameraButton.setOnClickListener(this);
        backButton = (KButton) view.findViewById(R.id.btn_diagnose_back);
        backButton.setOnClickListener(this);

        // The container is made square, display width by display width, so a 1080-pixel-wide
        // display gives a 1080x1080 preview whatever the height.
        cameraPreviewContainer = (FrameLayout) view.findViewById(R.id.camera_preview_diagnose);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(display.getWidth(), display.getWidth());
        cameraPreviewContainer.setLayoutParams(layoutParams);
        LogUtil.i("VideoDiagnoseFragment", "display width: " + display.getWidth() + ", height: " + display.getHeight());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setNavigateUpEnabled(true);
        setTitle(R.string.diagnose_camera_title);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starting state: only the camera button shows. INVISIBLE rather than GONE keeps the
        // hidden views' space in the layout.
        cannotCameraText.setVisibility(View.INVISIBLE);
        checkCameraText.setVisibility(View.INVISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        cameraPreviewContainer.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any recording and releases the camera whenever the fragment leaves the foreground,
        // so it is not held while paused.
        closeCamera();
    }

    /**
     * GONE removes the texts and button from the layout, leaving their space to the preview and
     * back button.
     */
    public void showPreviewState() {
        cannotCameraText.setVisibility(View.GONE);
        checkCameraText.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        cameraPreviewContainer.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * The failure message reuses checkCameraText, and the camera button stays visible so the check
     * can be started again.
     */
    public void showCameraFailed() {
        cannotCameraText.setVisibility(View.VISIBLE);
        checkCameraText.setText(R.string.diagnose_camera_fail);
        checkCameraText.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        cameraPreviewContainer.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);
    }

    public void showCameraOk() {
        cannotCameraText.setVisibility(View.INVISIBLE);
        checkCameraText.setText(R.string.diagnose_camera_ok);
        checkCameraText.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        cameraPreviewContainer.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);
    }

    public final void closeCamera() {
        LogUtil.i("VideoDiagnoseFragment", "turn off camera");
        // The recorder is shut down before the camera because it was given the camera in
        // openCamera.
        if (mediaRecorder != null) {
            try {
                // stop can throw, for example when nothing was recorded. The catch lets release
                // still run.
                mediaRecorder.stop();
                mediaRecorder.reset();
                LogUtil.i("VideoDiagnoseFragment", "MediaRecorder stop/reset succeed");
            } catch (Exception e) {
                LogUtil.w("VideoDiagnoseFragment", "can't stop/reset", e);
            } finally {
                try {
                    mediaRecorder.release();
                    LogUtil.i("VideoDiagnoseFragment", "MediaRecorder release succeed");
                } catch (Exception e) {
                    LogUtil.w("VideoDiagnoseFragment", "can't stop, reset, release", e);
                } finally {
                    // Set to null in a finally block, so even a failed release leaves no stale
                    // recorder and a second call skips this block.
                    mediaRecorder = null;
                }
            }
        }

        if (camera != null) {
            try {
                // lock takes the camera back from the recorder, which openCamera handed it to with
                // unlock.
                camera.lock();
                camera.setPreviewCallback(null);
                camera.stopPreview();
                LogUtil.i("VideoDiagnoseFragment", "Camera lock/setPreviewCallback/stopPreview succeed");
            } catch (Exception e) {
                LogUtil.w("VideoDiagnoseFragment", "can't lock and stopPreview", e);
            } finally {
                try {
                    camera.release();
                    LogUtil.i("VideoDiagnoseFragment", "Camera release succeed");
                } catch (Exception e) {
                    LogUtil.w("VideoDiagnoseFragment", "can't unlock and stopPreview", e);
                } finally {
                    camera = null;
                }
            }
        }

        // An empty output file means nothing was recorded
        if (videoFilePath != null) {
            File videoFile = new File(videoFilePath);
            // length is also 0 for a file that does not exist, so a missing file counts as an
            // empty recording too.
            if (videoFile.length() == 0) {
                resultCode = -1004;
                videoFilePath = null;
            }
        }
    }

    /**
     * Needs camera already open and surfaceView set. It is only called from surfaceCreated, after
     * both exist.
     */
    public final void openCamera() {
        LogUtil.i("VideoDiagnoseFragment", "turn on camera");
        try {
            // If the temp file cannot be made, the error is only logged and videoFilePath keeps
            // its previous value.
            File tempVideoFile = File.createTempFile("video", ".tmp");
            videoFilePath = tempVideoFile.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.w("VideoDiagnoseFragment", e);
        }

        try {
            // unlock lets the MediaRecorder, a separate user of the camera, take control of it.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires this order: source, then output format, then encoder and
            // output, with prepare last. Reordering them makes the calls fail.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);
            mediaRecorder.setOutputFile(videoFilePath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.prepare();
        } catch (Exception e) {
            LogUtil.w("VideoDiagnoseFragment", "MediaRecorder.prepare fail", e);
            resultCode = -1003;
        }
        // Starts recording only while no earlier step has set an error; a prepare failure leaves
        // -1003 and skips start.
        if (resultCode == 0) {
            try {
                mediaRecorder.start();
            } catch (Exception e) {
                LogUtil.w("VideoDiagnoseFragment", "MediaRecorder.start fail", e);
                resultCode = -1005;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_diagnose_camera:
                // The preview state is shown first; the failure branches below switch the screen
                // to the failure state if opening does not work.
                showPreviewState();

                Activity activity = getActivity();
                Display display = activity.getWindowManager().getDefaultDisplay();

                try {
                    camera = Camera.open();
                    // The preview angle is the display rotation plus 90 degrees, wrapping at 360.
                    // For example, ROTATION_180 gives 270 and ROTATION_270 gives 0.
                    int rotation = display.getRotation();
                    LogUtil.i("VideoDiagnoseFragment", "rotation: " + rotation);
                    int degrees = 0;
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 270;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 0;
                            break;
                    }
                    camera.setDisplayOrientation(degrees);
                } catch (Exception e) {
                    LogUtil.w("VideoDiagnoseFragment", "Camera.open fail", e);
                    // Any failure from open or setDisplayOrientation lands here, so -1001 covers
                    // both.
                    resultCode = -1001;
                }

                if (resultCode == 0) {
                    // Removes the surface left over from an earlier attempt, so only one preview
                    // sits in the container.
                    cameraPreviewContainer.removeAllViews();
                    surfaceView = new SurfaceView(KaraokeProvider.getContext());
                    // The preview and the recorder need a ready surface, so the rest of the
                    // start-up waits for surfaceCreated.
                    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder holder) {
                            LogUtil.i("VideoDiagnoseFragment", "surfaceCreated");

                            try {
                                camera.setPreviewDisplay(holder);
                                camera.startPreview();
                            } catch (Exception e) {
                                // A preview failure is only logged and leaves resultCode alone, so
                                // openCamera is still tried.
                                LogUtil.i("VideoDiagnoseFragment", "Error setting camera preview: " + e.getMessage());
                            }

                            LogUtil.i("VideoDiagnoseFragment", "width: " + surfaceView.getMeasuredWidth()
                                    + ", heigth: " + surfaceView.getMeasuredHeight());
                            openCamera();
                            // A failed prepare or start leaves a nonzero code; the recorder and
                            // camera are freed at once and the failure screen is shown.
                            if (resultCode != 0) {
                                closeCamera();
                                showCameraFailed();
                            }
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                            LogUtil.i("VideoDiagnoseFragment", "surfaceChanged");
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder holder) {
                            LogUtil.i("VideoDiagnoseFragment", "surfaceDestroyed");
                        }
                    });
                    cameraPreviewContainer.addView(surfaceView);
                } else {
                    // Releases a camera that open returned before a later call threw, and clears
                    // an empty output file.
                    closeCamera();
                    showCameraFailed();
                }
                break;
            case R.id.btn_diagnose_back: {
                // Closing comes first because it can set -1004 for an empty recording. The result
                // is judged only after that.
                closeCamera();
                if (resultCode == 0) {
                    showCameraOk();
                } else {
                    showCameraFailed();
                }
                break;
            }
            default:
                break;
        }

    }

}
