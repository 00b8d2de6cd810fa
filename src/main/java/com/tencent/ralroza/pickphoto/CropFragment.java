/*
 * Lets the user crop a picked image and hands the result back to the caller as the path of a saved
 * JPEG file. onCreate reads the layout mode and sizes the crop mask, onCreateView builds the title
 * bar, and onViewCreated reads the image arguments and starts a background job that fetches a
 * screen-capped bitmap through ImageLoader. Each loaded drawable goes through afterGetImage, which
 * checks its size, shows it in the crop view and reveals the save controls a second later. In
 * full-screen mode a toggle swaps between the original drawable and a separately preloaded one.
 * Saving writes the cropped bitmap under the pic_cut directory, sets the result and finishes.
 * Every method first consults SwordSwitches and SwordProxy and may return early without running
 * its body.
 */
package com.tencent.ralroza.pickphoto;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.blur.ImageSpec;
import app.imageloader.ImageLoader;
import imageoptions.ImageOptions;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.imagecropview.ImageCropMask;
import com.tencent.ralroza.lib_common_ui.widget.imagecropview.ImageCropView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.BitmapUtil;
import com.lordaren.base.util.DisplayUtils;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ThrottleUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.io.FileOutputStream;
import java.io.InputStream;

import taskpool.ThreadPools;

/**
 * Bound to CropActivity in the static block; all outcomes reach the caller through setResult
 * followed by finish, with RESULT_OK, RESULT_CANCELED, -2 or -3 as the code.
 */
public class CropFragment extends KtvBaseFragment {
    private static final String TAG = "CropFragment";

    /**
     * The three scene values pick the file-name prefix used by both save handlers; any other scene
     * falls into the avatar branch.
     */
    public static final String DEFAULT_SCENE = "avatar";
    public static final String SCENE_PHOTOWALL = "photo_wall";
    public static final String SCENE_PHOTOPREVIEW = "photo_preview_select";
    public static final int MAX_WIDTH = 2048;
    public static final int MAX_HEIGHT = 2048;
    /**
     * Taken from the "name" argument or, when that is empty, the current time in milliseconds; it
     * becomes part of the saved file name for the avatar and photo-wall scenes and is echoed back
     * as "name".
     */
    public String fileName;
    /**
     * Read from "crop_type" in onViewCreated and passed with aspectType to the mask's setShape, so
     * the default of 1 is replaced by 0 when the argument is absent.
     */
    public int cropType = 1;
    public float maxWidth = MAX_WIDTH;
    public float maxHeight = MAX_HEIGHT;
    /**
     * Read from "crop_aspect_type" with DEFAULT_ASPECT as fallback; it shapes both the mask and
     * the crop area.
     */
    public float aspectType = DEFAULT_ASPECT;
    public String scene = DEFAULT_SCENE;
    public CommonTitleBar titleBar;
    public ImageCropView cropView;
    public MenuItem checkMenuItem;
    /**
     * Parsed as a Uri for the bounds check and also used as the ImageLoader key for both the main
     * fetch and the full-screen preload.
     */
    public String imagePath = "";
    /**
     * Copied from "select_photo_channel" and returned unchanged in the result intent.
     */
    public int selectPhotoChannel = DEFAULT_CHANNEL;
    /**
     * Set in onCreate, so it must be read before onCreateView and onViewCreated, which both branch
     * on it.
     */
    public boolean fullScreen = false;

    public static int DEFAULT_CHANNEL = -1;
    public static int PHOTO_CHANNEL_ONE = 1;
    public static int PHOTO_CHANNEL_TWO = 2;
    public static int PHOTO_CHANNEL_THREE = 3;

    public View blurLayout = null;
    public ImageView blurButton = null;
    /**
     * Current state of the full-screen toggle; the preload callback checks it again, and
     * onSaveWithBlurClick returns it as "key_blur".
     */
    public boolean blurSelected = false;
    /**
     * Cached after the first successful preload so later toggles reuse it; both drawables are
     * cleared in onDestroy.
     */
    public Drawable blurDrawable = null;
    public Drawable originalDrawable = null;
    public FrameLayout blurOprLayout;
    public String typeString = null;
    public View typeCover = null;
    public ImageView typeImage = null;
    /**
     * When true, showCropControls scales the image down to its minimum once the controls appear.
     */
    public boolean scaleMinShow = false;
    public ImageCropMask cropMask;

    static {
        // The mask size set here is a starting value; for example, a 1080 by 2340 screen gives
        // min(640, 1080) = 640 and a 480 by 800 screen gives 480, and onCreate overwrites it for
        // each new fragment.
        bindActivity(CropFragment.class, CropActivity.class);

        int defaultSize = Math.min(640, Math.min(ScreenUtil.getRealScreenWidth(), ScreenUtil.getRealScreenHeight()));
        ImageCropMask.defaultSize = defaultSize;
    }

    public static float DEFAULT_ASPECT = RalroZaConstants.defaultScale;
    public static float DEFAULT_ASPECT_HEIGHT = RalroZaConstants.aspectRatio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A set bit plus a supported proxy result skips the rest of the method; the same guard
        // opens every method and callback below.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[149] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37194).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Layout flags are read here, before any view exists, because onCreateView needs
        // fullScreen and typeString.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            fullScreen = bundle.getBoolean("crop_type_full_screen");
            typeString = bundle.getString("TypeString");
            scaleMinShow = bundle.getBoolean("crop_type_scale_min_show", false);
        }

        // Worked example: on a 1080 by 2340 screen without full screen, 1080 > 640 gives 640; in
        // full-screen mode the size is 1080 minus 16 dp in pixels, so the mask spans almost the
        // whole width.
        int screenSize = Math.min(ScreenUtil.getRealScreenWidth(), ScreenUtil.getRealScreenHeight());
        if (640 < screenSize && !fullScreen) {
            ImageCropMask.defaultSize = 640;
        } else {
            ImageCropMask.defaultSize = screenSize - DisplayUtil.INSTANCE.dipToPx(16.0F);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[150] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37205);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        View view = inflater.inflate(R.layout.imagecrop_main, null);

        setNavigateVisible(false);
        titleBar = (CommonTitleBar) view.findViewById(R.id.common_title_bar);
        titleBar.setOnBackLayoutClickListener(this::onBackClick);

        // Full-screen mode shows a background picked by typeString and a transparent title bar;
        // otherwise the title and the hidden "use photo" text are set instead.
        if (fullScreen) {
            if (!TextUtils.isEmpty(typeString)) {
                typeImage = view.findViewById(R.id.type_image);
                typeCover = view.findViewById(R.id.type_cover);
                //设置背景图
                typeCover.setVisibility(View.VISIBLE);
                typeImage.setVisibility(View.VISIBLE);
                // Only "KTV", "SOLO" and "SOCIAL" set an image resource; any other non-empty
                // string still makes the cover and image views visible.
                if ("KTV".equals(typeString)) {
                    typeImage.setImageResource(R.drawable.bg_ktv);
                } else if ("SOLO".equals(typeString)) {
                    typeImage.setImageResource(R.drawable.bg_solo);
                } else if ("SOCIAL".equals(typeString)) {
                    typeImage.setImageResource(R.drawable.bg_social);
                    // The cast requires the cover's background to be a GradientDrawable; SOCIAL
                    // replaces its colors with a translucent black gradient.
                    GradientDrawable bg = (GradientDrawable) typeCover.getBackground();
                    bg.setColors(new int[]{Color.parseColor("#99000000"), Color.parseColor("#33000000")});
                }
            }
            titleBar.applyTransparentStyle(1);
            // Pushes the transparent title bar below the status bar; the cast requires the bar's
            // parent to be a FrameLayout.
            FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) titleBar.getLayoutParams());
            lp.topMargin = DisplayUtils.getStatusBarHeight();
        } else {
            titleBar.setTitle(R.string.cult);
            titleBar.setRightText(R.string.use_photo);
            // Kept hidden until showCropControls runs after an image has loaded, so nothing can be
            // saved before the crop view has content.
            titleBar.setRightTextVisible(View.GONE);
        }

        // The right text saves without the blur flag, while the right menu button saves with
        // "key_blur" added to the result.
        titleBar.setOnRightTextClickListener(this::onSaveClick);
        titleBar.setOnRightMenuBtnClickListener(this::onSaveWithBlurClick);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[149] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37200).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Status bar styling is needed only in full-screen mode, where the title bar is drawn over
        // the image.
        if (fullScreen) {
            FragmentViewKt.initFragmentStatusBar(this, 0, false);
        }
    }


    @Override
    public boolean onBackPressed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[154] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37233);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Marks the outcome as cancelled before the default back handling closes the screen.
        setResult(Activity.RESULT_CANCELED);
        return super.onBackPressed();
    }

    private void onDialogConfirm(DialogInterface dialog, int which) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[154] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 37237).isSupported) {
            return;
        }
        // -2 tells the caller the user accepted the undersized-image dialog, distinct from -3 save
        // failures and RESULT_CANCELED.
        setResult(-2);
        finish();
    }

    private void onBackClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[155] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 37248).isSupported) {
            return;
        }
        // Routing through onBackPressed makes the back arrow set the same cancelled result as the
        // system back key.
        onBackPressed();
    }

    private void onSaveClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[155] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 37246).isSupported) {
            return;
        }
        // A null cropped bitmap skips writing and yields -3.
        Bitmap b = cropView.getCroppedBitmap();
        if (b != null) {
            String directory = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false);
            LogUtil.d(TAG, "f:" + directory);
            String f;
            // Example with fileName "abc" and a timestamp of 12345: photo_wall gives
            // "photo_wallabc12345.jpg", the preview scene gives "preview_12345.jpg" without the
            // name, and any other scene gives "avatar_abc12345.jpg", all in the pic_cut directory.
            if (SCENE_PHOTOWALL.equals(scene)) {
                f = directory + "/photo_wall" + fileName;
            } else if (SCENE_PHOTOPREVIEW.equals(scene)) {
                f = directory + "/preview_";
            } else {
                f = directory + "/avatar_" + fileName;
            }
            // The millisecond suffix keeps repeated saves in the same scene from reusing one file
            // name.
            f += System.currentTimeMillis() + ".jpg";
            try {
                FileOutputStream out = new FileOutputStream(f);
                // JPEG at quality 90; only a successful compress produces RESULT_OK with the path,
                // scene, name and channel extras.
                if (b.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    Intent it = new Intent();
                    it.putExtra("path", f);
                    it.putExtra("scene", scene);
                    it.putExtra("name", fileName);
                    it.putExtra("select_photo_channel", selectPhotoChannel);
                    setResult(Activity.RESULT_OK, it);
                } else {
                    // A failed compress, an exception while opening or writing, or a null bitmap
                    // all report -3.
                    setResult(-3);
                }
                out.close();
            } catch (Exception e) {
                setResult(-3);
            } finally {
                // The cropped bitmap is recycled in every path, so it must not be used after this
                // method.
                b.recycle();
            }
        } else {
            setResult(-3);
        }
        // The screen closes whatever the outcome, so the result set above is the final one.
        finish();
    }

    private void onSaveWithBlurClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[155] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 37243).isSupported) {
            return;
        }
        Bitmap b = cropView.getCroppedBitmap();
        if (b != null) {
            String directory = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false);
            LogUtil.d(TAG, "f:" + directory);
            String f;
            if (SCENE_PHOTOWALL.equals(scene)) {
                f = directory + "/photo_wall" + fileName;
            } else if (SCENE_PHOTOPREVIEW.equals(scene)) {
                f = directory + "/preview_";
            } else {
                f = directory + "/avatar_" + fileName;
            }
            f += System.currentTimeMillis() + ".jpg";
            try {
                FileOutputStream out = new FileOutputStream(f);
                if (b.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    Intent it = new Intent();
                    it.putExtra("path", f);
                    it.putExtra("scene", scene);
                    it.putExtra("name", fileName);
                    // Reports whether the blurred drawable was selected; the written bitmap is
                    // whatever the crop view showed at that moment.
                    it.putExtra("key_blur", blurSelected);
                    it.putExtra("select_photo_channel", selectPhotoChannel);
                    setResult(Activity.RESULT_OK, it);
                } else {
                    setResult(-3);
                }
                out.close();
            } catch (Exception e) {
                setResult(-3);
            } finally {
                b.recycle();
            }
        } else {
            setResult(-3);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[154] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37235).isSupported) {
            return;
        }
        super.onDestroy();
        // Drops references to both loaded drawables so they do not outlive the fragment.
        blurDrawable = null;
        originalDrawable = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[152] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 37223).isSupported) {
            return;
        }
        inflater.inflate(R.menu.songedit_check, menu);
        // Stored so showCropControls can show it once an image is ready; it is null until the menu
        // is created, which showCropControls checks.
        checkMenuItem = menu.findItem(R.id.songedit_menu_check);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[152] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(item, this, 37221);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[151] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 37215).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG, "onViewCreated");

        Bundle bundle = getArguments();

        // Path, scene, channel and name are read here rather than in onCreate; the bundle is used
        // without a null check on this path.
        imagePath = bundle.getString("path");
        scene = bundle.getString("scene", DEFAULT_SCENE);
        selectPhotoChannel = bundle.getInt("select_photo_channel", DEFAULT_CHANNEL);
        // 如果没有文件名，则使用时间戳作为文件名
        fileName = bundle.getString("name");
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }

        // Bundle.getInt returns 0 when "crop_type" is absent.
        cropType = bundle.getInt("crop_type");

        aspectType = bundle.getFloat("crop_aspect_type", DEFAULT_ASPECT);

        blurOprLayout = view.findViewById(R.id.blur_Opr_Layout);
        blurButton = (ImageView) view.findViewById(R.id.blur_btn);

        cropMask = (ImageCropMask) view.findViewById(R.id.image_crop_mask_view);
        // The mask takes its shape from cropType and aspectType; in full-screen mode it is hidden
        // right after.
        cropMask.setShape(cropType, aspectType);

        // Full-screen mode hides the mask and exposes the blur toggle instead.
        if (fullScreen) {
            cropMask.setVisibility(View.GONE);
            blurOprLayout.setVisibility(View.VISIBLE);
            blurLayout = view.findViewById(R.id.blur_layout);
            blurLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[142] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(view, this, 37137).isSupported) {
                        return;
                    }
                    // Rapid repeated taps are ignored so one toggle cannot start several loads or
                    // swaps.
                    if (ThrottleUtil.isThrottled()) {
                        return;
                    }
                    if (!blurSelected) {
                        blurButton.setImageResource(R.drawable.imagecrop_blur_selected);
                        blurSelected = true;
                        // Preloads only when no usable drawable is cached, using an ImageSpec
                        // sized to the screen; otherwise the cached one is shown immediately.
                        if (blurDrawable == null || !BitmapUtil.isDrawableValid(blurDrawable)) {
                            ImageLoader.getInstance().preload(imagePath,
                                    new ImageSpec(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight(), 50, ""),
                                    new ImageLoader.ImageLoadListener() {
                                        @Override
                                        public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {
                                            byte[] switches16 = SwordSwitches.switches16;
                                            if (switches16 != null && (switches16[142] >> 1 & 1) > 0
                                                    && SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 37138).isSupported) {
                                                return;
                                            }
                                            LogUtil.d(TAG, "blurLayout onImageLoadFail -> url = " + url);
                                        }

                                        @Override
                                        public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object extraInfo) {
                                            byte[] switches16 = SwordSwitches.switches16;
                                            if (switches16 != null && (switches16[140] >> 1 & 1) > 0
                                                    && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extraInfo}, this, 37122).isSupported) {
                                                return;
                                            }
                                            LogUtil.d(TAG, "blurLayout onImageLoaded -> url = " + url);
                                            if (drawable != null && BitmapUtil.isDrawableValid(drawable)) {
                                                blurDrawable = drawable;
                                                // The result is cached either way but shown only if
                                                // the toggle is still on, so switching off during
                                                // the load keeps the original image.
                                                if (blurSelected) {
                                                    afterGetImage(drawable);
                                                }
                                            }
                                        }
                                    });
                        } else {
                            afterGetImage(blurDrawable);
                        }
                    } else {
                        blurButton.setImageResource(R.drawable.imagecrop_blur_unselected);
                        blurSelected = false;
                        // Without a cached drawable the original is still on screen, so there is
                        // nothing to swap back.
                        if (blurDrawable == null) {
                            return;
                        }
                        afterGetImage(originalDrawable);
                    }
                }
            });
        }

        cropView = view.findViewById(R.id.image_crop_view);
        // Uses the mask size computed in onCreate, so the crop area matches the mask drawn over
        // it.
        cropView.setCropArea(ImageCropMask.defaultSize, aspectType);


        // The bounds check and fetch request run off the UI thread; view updates return to it
        // through runOnUiThread.
        ThreadPools.getDefaultThreadPool().submit(token -> {
            byte[] jobSwitches = SwordSwitches.switches16;
            if (jobSwitches != null && (jobSwitches[154] >> 5 & 1) > 0) {
                SwordProxyResult jobResult = SwordProxy.proxyMoreArgs(new Object[]{view, token}, this, 37238);
                if (jobResult.isSupported) {
                    return jobResult.result;
                }
            }
            Object out = null;
            try {
                BitmapFactory.Options option = new BitmapFactory.Options();
                // Only the image dimensions are decoded here, not the pixels.
                option.inJustDecodeBounds = true;
                ContentResolver resolver = view.getContext().getContentResolver();
                InputStream is = null;
                try {
                    is = resolver.openInputStream(Uri.parse(imagePath));
                    BitmapFactory.decodeStream(is, null, option);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
                ImageOptions targetOpt = new ImageOptions();
                // Caps the requested size at the screen when either side is larger: a 4000 by 3000
                // image on a 1080 by 2340 screen requests 1080 by 2340; smaller images keep
                // default options.
                if (option.outWidth > DisplayUtils.getScreenWidth()
                        || option.outHeight > DisplayUtils.getScreenHeight()) {
                    targetOpt.width = Math.min(option.outWidth, DisplayUtils.getScreenWidth());
                    targetOpt.height = Math.min(option.outHeight, DisplayUtils.getScreenHeight());
                }
                ImageLoader.getInstance().fetchBitmap(imagePath, targetOpt, new ImageLoader.ImageLoadListener() {
                    private void applyDrawable(Drawable drawable) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && (switches16[144] >> 0 & 1) > 0
                                && SwordProxy.proxyOneArg(drawable, this, 37153).isSupported) {
                            return;
                        }
                        // Only a valid drawable becomes the original and is shown; an invalid one
                        // leaves the crop view as it was.
                        if (drawable != null && BitmapUtil.isDrawableValid(drawable)) {
                            LogUtil.i(TAG, "drawable onSucceed");
                            originalDrawable = drawable;
                            afterGetImage(drawable);
                        }
                    }

                    @Override
                    public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && (switches16[143] >> 0 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 37145).isSupported) {
                            return;
                        }
                        // The load-failure toast appears only when AccountFacade reports the
                        // account as not verified.
                        if (!AccountFacade.INSTANCE.isVerified()) {
                            ToastUtils.showShortRes(R.string.load_photo_fail);
                        }
                    }

                    @Override
                    public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object extraInfo) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && (switches16[141] >> 7 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extraInfo}, this, 37136).isSupported) {
                            return;
                        }
                        // applyDrawable touches views and fields read on the UI thread, so it is
                        // posted there.
                        runOnUiThread(() -> applyDrawable(drawable));
                    }
                });

            } catch (OutOfMemoryError e) {
                // On out-of-memory the job requests garbage collection and returns, so no image is
                // shown.
                System.gc();
                System.gc();
            } catch (Exception e) {
                LogUtil.e(TAG, "", e);
            }
            // The job's value is null unless the proxy supplied one.
            return out;
        });
    }

    /**
     * Runs one second after an image is set, making the save text and the check menu item visible.
     */
    public void showCropControls() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[153] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37226).isSupported) {
            return;
        }
        titleBar.setRightTextVisible(View.VISIBLE);
        if (checkMenuItem != null) {
            checkMenuItem.setVisible(true);
        }

        if (scaleMinShow) {
            // Applied only when the "crop_type_scale_min_show" argument was true.
            cropView.imageView.scaleToMin();
        }
    }

    /**
     * Shared display step for the original, blurred and restored drawables: size check, then show,
     * then delayed controls.
     */
    public final void afterGetImage(Drawable drawable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[153] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 37228).isSupported) {
            return;
        }
        LogUtil.i(TAG, "afterGetImage");
        cropView.setVisibility(View.VISIBLE);

        // The size check runs before the drawable is set, so a too-small image is displayed behind
        // its dialog.
        checkImageSize(drawable);

        cropView.imageView.setImageDrawable(drawable);

        // The 1000 ms delay holds back the save controls until the image has been on screen for a
        // second.
        postDelayed(this::showCropControls, 1000);
    }

    /**
     * Rejects a null drawable with -3 and warns about images under 100 pixels on either side.
     */
    public final void checkImageSize(Drawable drawable) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[153] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 37230).isSupported) {
            return;
        }
        if (drawable == null) {
            setResult(-3);
            finish();
        } else if (drawable.getMinimumHeight() < 100
                || drawable.getMinimumWidth() < 100) {
            FragmentActivity activity = getActivity();
            // After detach there is no activity to host the dialog, so the check only logs and
            // returns.
            if (activity == null) {
                LogUtil.e(TAG, "checkImageSize -> return [activity is null].");
                return;
            }
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setTitle(GlobalRuntime.getResources().getString(R.string.imagecrop_title_unqualified));
            builder.setMessage(GlobalRuntime.getResources().getString(R.string.imagecrop_msg_unqualified_min,
                    100, 100));
            // Confirming the dialog ends the screen with -2 through onDialogConfirm.
            builder.setPositiveButton(getString(R.string.confirm), this::onDialogConfirm);
            KaraCommonDialog dialog = builder.create();
            dialog.show();
        }
    }
}
