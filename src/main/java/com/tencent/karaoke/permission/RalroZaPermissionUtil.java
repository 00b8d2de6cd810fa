/*
 * Maps integer request codes to Android runtime permission sets, checks and requests those
 * permissions on an Activity or Fragment, and handles the grant results that come back. A caller
 * first uses a check-and-request method, which returns true when nothing needs asking and
 * otherwise starts requestPermissions and returns false. The host's result callback then passes
 * the arrays to onRequestPermissionsResult or handlePermissionsResult. These ask again after a
 * plain denial, or show a dialog pointing to the app's system settings when no rationale may be
 * shown anymore. Most methods first test a bit in SwordSwitches.switches21; when it is set,
 * SwordProxy may answer instead if it reports isSupported. Request codes with an open settings
 * dialog are tracked in the shared static deniedRequestCodes list.
 */
package com.tencent.karaoke.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.account.module.report.PermissionReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import exempt.ExemptActivity;

/**
 * Every member is static, so callers use the class directly and all of them share the same
 * deniedRequestCodes list and preferences.
 */
public class RalroZaPermissionUtil {

    /**
     * These codes are passed to requestPermissions and come back in the result callback;
     * getPermissionsByCode, handlePermissionsResult, reportPermissionRequest and
     * convertPermissionCode each switch on them, so a new code needs a case in each of those to be
     * handled.
     */
    public static final int RECORE_PERMISSION_REQUEST_CODE = 3;

    public static final int DEFAULT_PERMISSION_REQUEST_CODE = 6;

    public static final int METHOD_OF_RECORD_PERMISSION_REQUEST_CODE = 4;

    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    public static final int PERMISSION_REQUEST_CODE_FOR_CONTACTS = 10;

    /* camera and microphone */
    private static final int START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE = 5;

    /**
     * Holds a single entry, and requestExternalStoragePermission reads only index 0, so adding
     * entries here would not make that method request them.
     */
    public static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /*camera and microphone*/
    public static final String[] cameraAudioPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    public static final String[] cameraAudioLocationPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Filled once at class initialization from getLocationPermissions, so it holds the same two
     * location permissions in the same order.
     */
    public static final String[] locationPermissions = getLocationPermissions();

    /**
     * Builds a new array on every call, so a caller that changes the returned array does not
     * affect locationPermissions or any other caller.
     */
    public static String[] getLocationPermissions() {
        return new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /**
     * Returns the permission names that a request code stands for; an unknown code, including
     * START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE, logs a warning and yields an empty array
     * rather than null.
     */
    public static String[] getPermissionsByCode(int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        // When the switch bit is clear, the local mapping answers directly; otherwise SwordProxy
        // is asked first and the identical switch below is the fallback.
        if (bArr == null || ((bArr[128] >> 0) & 1) <= 0) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE_FOR_CONTACTS:
                    return new String[]{Manifest.permission.READ_CONTACTS};
                case DEFAULT_PERMISSION_REQUEST_CODE:
                    return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                case METHOD_OF_RECORD_PERMISSION_REQUEST_CODE:
                    return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                case RECORE_PERMISSION_REQUEST_CODE:
                    return new String[]{Manifest.permission.RECORD_AUDIO};
                case CAMERA_PERMISSION_REQUEST_CODE:
                    return new String[]{Manifest.permission.CAMERA};
                case LOCATION_PERMISSION_REQUEST_CODE:
                    return getLocationPermissions();
                default:
                    LogUtil.w("RalroZaPermissionUtil", "unknown permission code " + requestCode);
                    return new String[]{};
            }
        }
        // A supported proxy result is cast to String[] and returned unchanged, bypassing the local
        // mapping.
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(requestCode), null, 49025);
        if (proxyOneArg.isSupported) {
            return (String[]) proxyOneArg.result;
        }
        // Same mapping as above, used when the proxy declines the call; both switches must be kept
        // in step when a code is added.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_FOR_CONTACTS:
                return new String[]{Manifest.permission.READ_CONTACTS};
            case DEFAULT_PERMISSION_REQUEST_CODE:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case METHOD_OF_RECORD_PERMISSION_REQUEST_CODE:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            case RECORE_PERMISSION_REQUEST_CODE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case CAMERA_PERMISSION_REQUEST_CODE:
                return new String[]{Manifest.permission.CAMERA};
            case LOCATION_PERMISSION_REQUEST_CODE:
                return getLocationPermissions();
            default:
                LogUtil.w("RalroZaPermissionUtil", "unknown permission code " + requestCode);
                return new String[]{};
        }
    }

    /** Whether activity holds every permission that requestCode asks for. */
    public static boolean isPermissionGranted(Activity activity, int requestCode) {
        // The permissions are looked up before activity is tested, so a null activity still runs
        // the lookup but then yields false.
        String[] permissions = getPermissionsByCode(requestCode);
        return activity != null && permissions != null && checkPermissionsGranted(activity, permissions);
    }

    /**
     * Converts a request code into the value sent with the permission-know report. Code 4 gives 2,
     * code 3 gives 3 and code 1 gives 5; code 6 and every other code, such as 2 or 10, fall
     * through to 1.
     */
    public static int convertPermissionCode(int requestCode) {
        if (requestCode != DEFAULT_PERMISSION_REQUEST_CODE) {
            if (requestCode == METHOD_OF_RECORD_PERMISSION_REQUEST_CODE) {
                return 2;
            }
            if (requestCode == RECORE_PERMISSION_REQUEST_CODE) {
                return 3;
            }
            if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
                return 5;
            }
        }
        return 1;
    }
    /**
     * Shared, mutable record of request codes whose settings dialog is open:
     * showPermissionSettingDialog adds the code and either dialog button removes it. Duplicates
     * are allowed.
     */
    public static ArrayList<Integer> deniedRequestCodes = new ArrayList<Integer>();

    /**
     * Opened once when the class is first loaded, in private mode.
     */
    public static SharedPreferences preferences = PrefsUtil.openPrefs("sp_for_ralroza_permission", Context.MODE_PRIVATE);

    /**
     * Returns the live list, not a copy, so callers that remove from it change what
     * isRequestCodeDenied reports.
     */
    public static ArrayList getDeniedRequestCodes() {
        return deniedRequestCodes;
    }

    /**
     * Delegates to convertPermissionCode; for example, request code 4 reports as 2.
     */
    public static int getReportCode(int requestCode) {
        return convertPermissionCode(requestCode);
    }

    /**
     * Delegates to reportPermissionRequest, so a denial and a request send the same report for a
     * given code.
     */
    public static void reportPermissionDenied(int requestCode) {
        reportPermissionRequest(requestCode);
    }

    /**
     * Sends one PermissionReporter event chosen by request code; codes 2 and 10 and unknown codes
     * fall to the default branch and report nothing.
     */
    public static void reportPermissionRequest(int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        // The proxy is consulted only when the switch bit is set, and the method returns early
        // only if the proxy reports isSupported.
        if (bArr != null && ((bArr[98] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(requestCode), null, 48792).isSupported) {
            return;
        }

        switch (requestCode) {
            case DEFAULT_PERMISSION_REQUEST_CODE:
                PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.storagePermissionReport());
                break;
            case METHOD_OF_RECORD_PERMISSION_REQUEST_CODE:
                PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.cameraAudioPermissionReport());
                break;
            case RECORE_PERMISSION_REQUEST_CODE:
                PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.recordAudioPermissionReport());
                break;
            case START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE:
                PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.liveCameraAudioPermissionReport());
                break;
            case LOCATION_PERMISSION_REQUEST_CODE:
                PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.locationPermissionReport());
                break;
            default:
                break;
        }
    }

    /**
     * Convenience form of showPermissionSettingDialog with shouldFinish fixed to true, so pressing
     * the know button finishes the activity unless it is an ExemptActivity.
     */
    public static void showPermissionDialog(final Activity activity, @StringRes int descriptionId, final int requestCode, boolean showOkBtn) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[96] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(descriptionId), Integer.valueOf(requestCode), Boolean.valueOf(showOkBtn)}, null, 48772).isSupported) {
            return;
        }
        showPermissionSettingDialog(activity, descriptionId, requestCode, showOkBtn, true);
    }

    /**
     * Returns true when the permission is already held or the OS needs no runtime grant; otherwise
     * it starts a request and returns false, and the answer arrives later in the activity's
     * onRequestPermissionsResult with this requestCode.
     */
    public static boolean checkAndRequestPermission(Activity activity, String permissionCode, int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[106] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, permissionCode, Integer.valueOf(requestCode)}, null, 48853);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // A null activity yields false and no request is made.
        if (activity == null) {
            return false;
        }
        // Below API 23, permissions declared in the manifest are granted at install time, so no
        // check is needed.
        if (!needsRuntimePermission()) {
            return true;
        }
        if (activity.checkSelfPermission(permissionCode) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{permissionCode}, requestCode);
        return false;
    }

    /**
     * Same contract as checkAndRequestPermission, but the request is made on the fragment, so the
     * result is delivered to the fragment's own callback rather than the activity's.
     */
    public static boolean checkAndRequestFragmentPermission(Fragment fragment, String permissionCode, int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[114] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, permissionCode, Integer.valueOf(requestCode)}, null, 48916);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (!needsRuntimePermission()) {
            LogUtil.d("RalroZaPermissionUtil", "checkAndRequestPermission permission is granted!");
            return true;
        }
        // The grant check uses the fragment's host activity as the Context, so the fragment must
        // be attached when this is called.
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), permissionCode) == PackageManager.PERMISSION_GRANTED) {
            LogUtil.d("RalroZaPermissionUtil", "checkAndRequestPermission permission is granted!");
            return true;
        }
        fragment.requestPermissions(new String[]{permissionCode}, requestCode);
        return false;
    }

    /**
     * Checks only; unlike requestCameraPermission, this method never starts a request.
     */
    public static boolean hasCameraPermission(Activity activity) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[113] >> 1) & 1) <= 0) {
            if (!needsRuntimePermission()) {
                return true;
            }
            return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(activity, null, 48906);
        if (proxyOneArg.isSupported) {
            return ((Boolean) proxyOneArg.result).booleanValue();
        }
        if (!needsRuntimePermission()) {
            return true;
        }
        return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for CAMERA under CAMERA_PERMISSION_REQUEST_CODE; true means it is already held, false
     * means a request was started.
     */
    public static boolean requestCameraPermission(Activity activity) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[103] >> 1) & 1) <= 0) {
            return checkAndRequestPermission(activity, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(activity, null, 48826);
        return proxyOneArg.isSupported ? ((Boolean) proxyOneArg.result).booleanValue() : checkAndRequestPermission(activity, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * True while a settings dialog for this code is open, meaning the code was added by
     * showPermissionSettingDialog and not yet removed by one of its buttons.
     */
    public static boolean isRequestCodeDenied(int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[117] >> 0) & 1) <= 0) {
            // contains autoboxes requestCode to Integer, so the comparison is by value.
            return deniedRequestCodes != null && deniedRequestCodes.contains(requestCode);
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(requestCode), null, 48937);
        return proxyOneArg.isSupported ? ((Boolean) proxyOneArg.result).booleanValue() : deniedRequestCodes != null && deniedRequestCodes.contains(Integer.valueOf(requestCode));
    }

    /**
     * Asks for RECORD_AUDIO under RECORE_PERMISSION_REQUEST_CODE, with the same true-or-request
     * contract as checkAndRequestPermission.
     */
    public static boolean requestMicrophonePermission(Activity activity) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[105] >> 3) & 1) <= 0) {
            return checkAndRequestPermission(activity, Manifest.permission.RECORD_AUDIO, RECORE_PERMISSION_REQUEST_CODE);
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(activity, null, 48844);
        return proxyOneArg.isSupported ? ((Boolean) proxyOneArg.result).booleanValue() : checkAndRequestPermission(activity, Manifest.permission.RECORD_AUDIO, RECORE_PERMISSION_REQUEST_CODE);
    }

    /**
     * True when one of the permissions for the code is denied and no rationale may be shown anymore.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, int request_code) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[123] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(request_code)}, null, 48989);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Codes unknown to getPermissionsByCode give an empty array, so the loop below does not
        // run and the result is false.
        String[] permissionsByCode = getPermissionsByCode(request_code);
        if (permissionsByCode == null) {
            return false;
        }

        // Below API 23 there is no denial that sticks, so false is returned before any
        // per-permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String str : permissionsByCode) {
            // A permission that is not held and whose rationale may not be shown is taken as
            // denied with no further prompt; the first such permission ends the loop with true.
            if (!checkPermissionsGranted(activity, str) && !activity.shouldShowRequestPermissionRationale(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from API 23 upward, the level where permissions must be granted at runtime; every check
     * and request method short-circuits to a granted result when this is false.
     */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT > 22;
    }

    /**
     * Same test as isPermissionGranted but without its null check on activity, so activity must
     * not be null here.
     */
    public static boolean hasPermissionsForCode(Activity activity, int requestCode) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[125] >> 2) & 1) <= 0) {
            return checkPermissionsGranted(activity,getPermissionsByCode(requestCode));
        }
        SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(requestCode)}, null, 49003);
        if (!proxyMoreArgs.isSupported) {
            return checkPermissionsGranted(activity, getPermissionsByCode(requestCode));
        }
        return ((Boolean) proxyMoreArgs.result).booleanValue();
    }

    /**
     * Returns true only when every listed permission is held; an empty list or an OS below API 23
     * counts as granted. For example, CAMERA held and RECORD_AUDIO denied gives false at the
     * second entry.
     */
    public static boolean checkPermissionsGranted(@NonNull Activity activity, String... permission) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[126] >> 1) & 1) <= 0) {
            if (!needsRuntimePermission()) {
                return true;
            }
            if (permission.length == 0) {
                return true;
            }
            for (String tmpP23 : permission) {
                if (ContextCompat.checkSelfPermission(activity, tmpP23) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        // The proxy receives the varargs array as one element of the argument list; if it
        // declines, the loop below repeats the local check.
        SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, permission}, null, 49010);
        if (!proxyMoreArgs.isSupported) {
            if (!needsRuntimePermission()) {
                return true;
            }

            if (permission.length == 0) {
                return true;
            }
            for (String tmpP23 : permission) {
                if (ContextCompat.checkSelfPermission(activity, tmpP23) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return ((Boolean) proxyMoreArgs.result).booleanValue();
    }

    /**
     * Entry point for an Activity's result callback; forwards to handlePermissionsResult with
     * shouldFinish true, so the know button in any settings dialog finishes the activity unless it
     * is an ExemptActivity.
     */
    public static boolean onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults, boolean showSettingButton) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[92] >> 7) & 1) <= 0) {
            return handlePermissionsResult(activity, requestCode, permissions, grantResults, showSettingButton, true);
        }
        SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(requestCode), permissions, grantResults, Boolean.valueOf(showSettingButton)}, null, 48744);
        return proxyMoreArgs.isSupported ? ((Boolean) proxyMoreArgs.result).booleanValue() : handlePermissionsResult(activity, requestCode, permissions, grantResults, showSettingButton, true);
    }

    /**
     * Returns true only when every entry in grantResults is granted, and false for codes it does
     * not know. A denial either opens the settings dialog or asks again, depending on whether any
     * denied permission may still show a rationale. Below API 23 it returns true without looking
     * at the arrays.
     */
    public static boolean handlePermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults, boolean showOkBtn, final boolean shouldFinish) {
        byte[] bArr = SwordSwitches.switches21;
        // Starts as true, so a known code whose result arrays skip the loop below still returns
        // true.
        boolean permission_granted = true;
        if (bArr != null && ((bArr[89] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(requestCode), permissions, grantResults, Boolean.valueOf(showOkBtn), Boolean.valueOf(shouldFinish)}, null, 48717);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        try {
            if (needsRuntimePermission()) {
                switch (requestCode) {
                    case LOCATION_PERMISSION_REQUEST_CODE:
                    case CAMERA_PERMISSION_REQUEST_CODE:
                    case RECORE_PERMISSION_REQUEST_CODE:
                    case METHOD_OF_RECORD_PERMISSION_REQUEST_CODE:
                    case START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE:
                    case DEFAULT_PERMISSION_REQUEST_CODE:
                    // Code 9 is accepted together with the named codes, but no branch below gives
                    // it its own message or a new request.
                    case 9:
                    case PERMISSION_REQUEST_CODE_FOR_CONTACTS:
                        // grantResults[i] is read together with permissions[i], so both arrays
                        // must have the same length for the loop below to run.
                        if (grantResults != null && grantResults.length > 0 && permissions != null && permissions.length == grantResults.length) {
                            permission_granted = true;
                            boolean permanentlyDenied = false;
                            boolean[] granted = new boolean[grantResults.length];
                            for (int i = 0; i < grantResults.length; i++) {
                                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                    granted[i] = false;
                                    // One denied permission without a rationale is enough to send
                                    // the whole code to the settings dialog, even if the other
                                    // denied ones could still be asked for again.
                                    if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                                        permanentlyDenied = true;
                                    }
                                    permission_granted = false;
                                } else {
                                    granted[i] = true;
                                }
                            }
                            if (!permission_granted) {
                                if (permanentlyDenied) {
                                    // Codes without their own case, such as 9, keep this generic
                                    // message.
                                    int showStringId = R.string.permission_setting_desciption;
                                    switch (requestCode) {
                                        case CAMERA_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_camera_setting_description;
                                            break;
                                        case RECORE_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_micphone_setting_description;
                                            break;
                                        case START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_record_settting_desciption;
                                            break;
                                        case METHOD_OF_RECORD_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_record_settting_desciption;
                                            break;
                                        case LOCATION_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_location_setting_description;
                                            break;
                                        case DEFAULT_PERMISSION_REQUEST_CODE:
                                            showStringId = R.string.permission_base_desciption_new;
                                            break;
                                        case PERMISSION_REQUEST_CODE_FOR_CONTACTS:
                                            showStringId = R.string.need_access_contacts;
                                            break;
                                    }
                                    showPermissionSettingDialog(activity, showStringId, requestCode, showOkBtn, shouldFinish);
                                } else {
                                    // Only codes 6, 4, 5, 2 and 3 are asked again; location,
                                    // contacts and code 9 are left denied until the next call. For
                                    // example, code 4 with CAMERA granted and RECORD_AUDIO denied,
                                    // rationale allowed, asks again for RECORD_AUDIO alone,
                                    // because requestPermissionsOn skips permissions already held.
                                    if (requestCode == DEFAULT_PERMISSION_REQUEST_CODE) {
                                        requestExternalStoragePermission(activity, requestCode);
                                    } else if (requestCode == METHOD_OF_RECORD_PERMISSION_REQUEST_CODE || requestCode == START_LIVE_MIC_CAMERA_PERMISSION_REQUEST_CODE) {
                                        requestPermissionsOn(activity, cameraAudioPermissions, requestCode);
                                    } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                                        requestCameraPermission(activity);
                                    } else if (requestCode == RECORE_PERMISSION_REQUEST_CODE) {
                                        requestMicrophonePermission(activity);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        return false;
                }
            }
            return permission_granted;
        } catch (Exception e2) {
            e2.printStackTrace();
            LogUtil.i("RalroZaPermissionUtil", "processPermissionsResult: eror occur");
        }
        return false;
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already held or no runtime grant is needed;
     * otherwise it requests that one permission under request_CODE and returns false.
     */
    public static boolean requestExternalStoragePermission(Activity activity, int request_CODE) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[76] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(request_CODE)}, null, 48615);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        try {
            if (needsRuntimePermission()) {
                ArrayList<String> permissionRequests = new ArrayList<>();
                String[] permissions = storagePermissions;
                // The rationale value is only logged and has no effect on the outcome.
                LogUtil.i("RalroZaPermissionUtil", "requestExternalPermission shoud show : " + activity.shouldShowRequestPermissionRationale(permissions[0]));
                int grantCount;
                // check permission grantCount
                if (activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    grantCount = 1;
                } else {
                    permissionRequests.add(permissions[0]);
                    grantCount = 0;
                }
                // storagePermissions has one entry, so this compares grantCount, which is 0 or 1,
                // with 1.
                if (grantCount == permissions.length) {
                    // all the permission was granted
                    LogUtil.i("RalroZaPermissionUtil", "requestExternalPermission all PERMISSION_GRANTED");
                    return true;
                }
                LogUtil.i("RalroZaPermissionUtil", "requestExternalPermission not all PERMISSION_UNGRANTED");
                // request permission
                activity.requestPermissions(permissionRequests.toArray(new String[permissionRequests.size()]), request_CODE);
                return false;
            }
            return true;
        } catch (Exception e2) {
            LogUtil.i("RalroZaPermissionUtil", "requestExternalPermission: exception occur");
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike requestMicrophonePermission, this does not check whether RECORD_AUDIO is already held
     * and requests it each time; a null activity skips the request but still returns false.
     */
    public static boolean requestRecordAudioPermission(Activity activity, int request_CODE) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[110] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(request_CODE)}, null, 48885);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (!needsRuntimePermission()) {
            return true;
        }
        if (activity != null) {
            activity.requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, request_CODE);
        }
        return false;
    }

    /**
     * Requests the not yet granted permissions on an Activity or a Fragment.
     */
    public static <T> boolean requestPermissionsOn(T activityOrFragment, String[] permissions, int request_CODE) {
        // The argument must be an Activity or an androidx Fragment; any other type fails the
        // Fragment cast, which the catch below turns into false.
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[79] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activityOrFragment, permissions, Integer.valueOf(request_CODE)}, null, 48639);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        try {
            if (needsRuntimePermission()) {
                ArrayList<String> permissionRequests = new ArrayList<>();
                int grantCount = 0;
                // Collects only the permissions not yet held, so the system dialog asks for just
                // those; grantCount counts the ones already held.
                for (int i = 0; i < permissions.length; i++) {
                    String permission;
                    if (activityOrFragment instanceof Activity) {
                        Activity activity = (Activity) activityOrFragment;
                        LogUtil.i("RalroZaPermissionUtil", "activity should show : " + activity.shouldShowRequestPermissionRationale(permissions[i]));
                        if (activity.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                            grantCount++;
                            continue;
                        }
                        permission = permissions[i];
                    } else {
                        Fragment fragment = (Fragment) activityOrFragment;
                        LogUtil.i("RalroZaPermissionUtil", "fragment should show : " + fragment.shouldShowRequestPermissionRationale(permissions[i]));
                        // Fragments are checked through their Context, so the fragment must be
                        // attached.
                        if (ContextCompat.checkSelfPermission(fragment.getContext(), permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                            grantCount++;
                            continue;
                        }
                        permission = permissions[i];
                    }
                    permissionRequests.add(permission);
                }
                // When every permission is already held nothing is requested. An empty permissions
                // array also gives true here, since 0 equals 0.
                if (grantCount == permissions.length) {
                    LogUtil.i("RalroZaPermissionUtil", "requestRecordPermission all PERMISSION_GRANTED");
                    return true;
                }
                LogUtil.i("RalroZaPermissionUtil", "requestRecordPermission not all PERMISSION_UNGRANTED");
                String[] requests = permissionRequests.toArray(new String[permissionRequests.size()]);
                // The request is sent to the same object that was checked, so the result comes
                // back to that Activity's or Fragment's callback.
                if (activityOrFragment instanceof Activity) {
                    ((Activity) activityOrFragment).requestPermissions(requests, request_CODE);
                } else {
                    ((Fragment) activityOrFragment).requestPermissions(requests, request_CODE);
                }
                return false;
            }
            return true;
        } catch (Exception e2) {
            LogUtil.i("RalroZaPermissionUtil", "requestRecordPermission: exception occur");
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and lets the user open the app's system settings
     * page, plus an optional know button when showOkBtn is true. requestCode is added to
     * deniedRequestCodes while the dialog is up, and either button removes it.
     */
    public static void showPermissionSettingDialog(final Activity activity, @StringRes int descriptionId, final int requestCode, boolean showOkBtn, final boolean shouldFinish) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[95] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(descriptionId), Integer.valueOf(requestCode), Boolean.valueOf(showOkBtn), Boolean.valueOf(shouldFinish)}, null, 48763).isSupported) {
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setTitle(R.string.permission_request);
            // The description string is parsed with Html.fromHtml, so the resources can carry
            // simple HTML markup.
            builder.setMessage(Html.fromHtml(GlobalRuntime.getResources3().getString(descriptionId)));

            builder.setPositiveButton(Html.fromHtml(GlobalRuntime.getResources3().getString(R.string.permission_to_go_setting)), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if ((SwordSwitches.switches21 == null || ((SwordSwitches.switches21[63] >> 6) & 1) <= 0) || !SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 48511).isSupported) {
                        // remove is given an Integer, so ArrayList.remove(Object) drops the first
                        // matching code; passing a plain int would remove by index instead.
                        getDeniedRequestCodes().remove(Integer.valueOf(requestCode));
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()));
                        // The settings screen is started for a result using requestCode, so the
                        // activity's onActivityResult sees the same code when the user returns.
                        activity.startActivityForResult(intent, requestCode);
                        RalroZaPermissionUtil.reportPermissionDenied(requestCode);
                    }
                }
            });

            if (showOkBtn) {
                builder.setNegativeButton(R.string.permission_know, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if ((SwordSwitches.switches21 == null || ((SwordSwitches.switches21[65] >> 1) & 1) <= 0) || !SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 48522).isSupported) {
                            RalroZaPermissionUtil.getDeniedRequestCodes().remove(Integer.valueOf(requestCode));
                            // Reports the know tap with the value from getReportCode; for example,
                            // request code 3 is sent as 3 and code 6 as 1.
                            PermissionReporter.Companion.getReporter().report(PermissionReporter.Companion.permissionKnowReport()._setFieldsInt1(RalroZaPermissionUtil.getReportCode(requestCode)));
                            // ExemptActivity instances are never finished. Others are finished
                            // only when shouldFinish is true.
                            if (!(activity instanceof ExemptActivity) && shouldFinish) {
                                activity.finish();
                            }
                        }
                    }
                });
            }
            // With cancel disabled, the dialog can only be closed by a button, so back presses
            // cannot leave the code stuck in deniedRequestCodes.
            builder.setCancelable(false);
            // The code is added before show, so isRequestCodeDenied already returns true while the
            // dialog is visible. Showing two dialogs for one code adds it twice, and each button
            // removes only one entry.
            deniedRequestCodes.add(Integer.valueOf(requestCode));
            KaraCommonDialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            dialog.show();
        }
    }
}
