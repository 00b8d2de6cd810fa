package com.tencent.karaoke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command: the application that the manifest names, then the launcher activity (or
 * -Dstart.activity with -Dstart.extras=key=value,...; a key may name its type, key:int=5, of int,
 * long, boolean, float, double, else String), then -Dstart.steps, separated by ';':
 * click:id/NAME, click:text/TEXT (a row of a list or grid: its item click), type:id/NAME=TEXT, back, open:CLASS[,key=value...] (the activity as the next screen; a value's \, and \; stand for , and ;),
 * wait:MS (MS of the app's time pass: the main looper runs its tasks, delayed ones too, as other threads answer), link:URI (a tapped link: the activity whose
 * manifest filter takes VIEW of URI opens as the next screen). -Dstart.data=URI gives the start activity a VIEW of URI
 * (a link), -Dstart.action=ACTION another action (e.g. a push's). The main looper runs after each step
 * (and a little longer for work coming back from thread pools), and an activity the screen starts
 * becomes the screen; when it finishes, its result (setResult) goes to the screen that started it for one. At the end it prints the screen's views
 * and saves a PNG of it (-Dstart.png, default target/start-screen.png).
 * -Dstart.vsync=manual: the display's frames come only as the launcher advances the clock, 20 frames
 * of 16 ms at each run of the main looper, for a screen with an endless frame loop (a camera
 * preview's render pacing), which otherwise keeps the host's looper from ever going idle.
 * The windows over the screen (its dialogs, a bottom sheet, popups) are printed after it, the dialog's class
 * named, and drawn on the PNG; a click or type step looks in them first, the top one first.
 * -Dstart.grant=PERMISSION,...: the device's user has allowed these of the app's permissions
 * (e.g. android.permission.RECORD_AUDIO, which the anchor's live room asks for before it joins).
 * -Dstart.services=CLASS,...: the host runs these of the app's services, so that a bindService to one
 * connects at once with what its onBind gives, as a service that the app holds bound already (the
 * recording page binds KaraRecordService, which the publish page then finds bound).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    private Activity activity;

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void start() throws Exception {
        giveTheDeviceItsStorage();
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            }
        }
        for (String service : System.getProperty("start.services", "").split(",")) {
            if (!service.isEmpty()) {
                Intent bind = new Intent().setClassName(RuntimeEnvironment.getApplication(), service);
                android.app.Service running = Robolectric.buildService(
                        Class.forName(service).asSubclass(android.app.Service.class), bind).create().get();
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        bind, bind.getComponent(), running.onBind(bind));
                shadowOf(RuntimeEnvironment.getApplication()).setBindServiceCallsOnServiceConnectedDirectly(true);
            }
        }
        if ("manual".equals(System.getProperty("start.vsync"))) {
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            org.robolectric.shadows.ShadowChoreographer.setFrameDelay(FRAME);
        }
        String name = System.getProperty("start.activity", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = info.activityInfo.name;
        }
        putExtras(intent, System.getProperty("start.extras", ""));
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data));
        }
        intent.setAction(System.getProperty("start.action", intent.getAction()));
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        show(intent);
        for (String step : System.getProperty("start.steps", "").split("(?<!\\\\);")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("step " + step);
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("click:")) {
                View view = find(step.substring(6));
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof android.widget.AdapterView) {
                    // a tap on a row goes through the list's item click, as on a device
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
            } else if (step.startsWith("open:")) {
                int comma = (step + ",").indexOf(',');
                Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), step.substring(5, comma));
                putExtras(next, step.substring(Math.min(comma + 1, step.length())));
                show(next);
            } else if (step.startsWith("wait:")) {
                // MS of the app's time pass, in real time too, so that other threads answer meanwhile
                for (long left = Long.parseLong(step.substring(5)); left > 0; left -= 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(50, left)));
                    Thread.sleep(50);
                }
            } else if (step.startsWith("type:")) {
                int eq = step.indexOf('=');
                ((TextView) find(step.substring(5, eq))).setText(step.substring(eq + 1));
            } else if (step.startsWith("link:")) {
                Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.substring(5)));
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
                show(link.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name));
            } else if (step.startsWith("url:")) {
                navigate(step.substring(4));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        root.draw(canvas);
        for (View window : windowsOver()) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            boolean isDialog = dialog != null && dialog.getWindow().getDecorView() == window;
            System.out.println((isDialog ? "dialog " + dialog.getClass().getName() : "window " + window.getClass().getName()) + " over the screen");
            print(window, "");
            drawOver(canvas, root, window);
        }
        String png = System.getProperty("start.png", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getName() + " saved to " + png);
    }

    /**
     * The host's part: Robolectric's StatFs reports no storage unless told, so every path reports the
     * disk that the app's files lie on (its size, free and available space); the shared storage is
     * mounted, as on a device (the work page checks its free space and closes without it).
     */
    private static void giveTheDeviceItsStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File disk = RuntimeEnvironment.getApplication().getFilesDir();
        ShadowStatFs.registerStats("/", blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    /**
     * key:type=value puts the value as that type (int, long, boolean, float, double); a plain key puts a String.
     * key:CLASS=field:value/field:value puts a Parcelable of that class (made by its no-argument
     * constructor, else by one whose parameters are all primitives or Strings, given their zero values)
     * with those public fields set (a property without one through its setter), e.g.
     * enter_data:com.tencent.karaoke.common.live.StartLiveParam=mMode:666.
     */
    private static void putExtra(Intent intent, String key, String value) {
        int colon = key.indexOf(':');
        String type = colon < 0 ? "String" : key.substring(colon + 1);
        key = colon < 0 ? key : key.substring(0, colon);
        switch (type) {
            case "int": intent.putExtra(key, Integer.parseInt(value)); break;
            case "long": intent.putExtra(key, Long.parseLong(value)); break;
            case "boolean": intent.putExtra(key, Boolean.parseBoolean(value)); break;
            case "float": intent.putExtra(key, Float.parseFloat(value)); break;
            case "double": intent.putExtra(key, Double.parseDouble(value)); break;
            case "String": intent.putExtra(key, value); break;
            default: intent.putExtra(key, parcelable(type, value)); break;
        }
    }

    private static android.os.Parcelable parcelable(String className, String fields) {
        try {
            Object object = newInstance(Class.forName(className));
            for (String pair : fields.split("/(?=\\w+:)")) { // a value may hold a url's slashes
                int colon = pair.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = pair.substring(0, colon);
                String text = pair.substring(colon + 1);
                try {
                    java.lang.reflect.Field field = object.getClass().getField(name);
                    field.set(object, value(field.getType(), text));
                } catch (NoSuchFieldException e) {
                    // a Kotlin property: its setter
                    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                    for (java.lang.reflect.Method method : object.getClass().getMethods()) {
                        if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                            method.invoke(object, value(method.getParameterTypes()[0], text));
                        }
                    }
                }
            }
            return (android.os.Parcelable) object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no extra of type " + className, e);
        }
    }

    private static Object value(Class<?> type, String text) {
        return type == int.class ? Integer.valueOf(text) : type == long.class ? Long.valueOf(text)
                : type == boolean.class ? Boolean.valueOf(text) : type == double.class ? Double.valueOf(text) : text;
    }

    /** By the constructor with the fewest parameters, all primitives or Strings, given zero values ("" for a String). */
    private static Object newInstance(Class<?> cls) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> made = null;
        for (java.lang.reflect.Constructor<?> constructor : cls.getConstructors()) {
            boolean plain = true;
            for (Class<?> type : constructor.getParameterTypes()) {
                plain &= type.isPrimitive() || type == String.class;
            }
            if (plain && (made == null || constructor.getParameterCount() < made.getParameterCount())) {
                made = constructor;
            }
        }
        if (made == null) {
            throw new NoSuchMethodException(cls.getName() + " has no constructor of primitives or Strings");
        }
        Object[] zeros = new Object[made.getParameterCount()];
        for (int i = 0; i < zeros.length; i++) {
            Class<?> type = made.getParameterTypes()[i];
            zeros[i] = type == String.class ? "" : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0);
        }
        return made.newInstance(zeros);
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split("(?<!\\\\),")) { // a value's \, and \; are its , and ;
            int eq = pair.indexOf('=');
            if (eq > 0) {
                putExtra(intent, pair.substring(0, eq), pair.substring(eq + 1).replaceAll("\\\\([,;])", "$1"));
            }
        }
    }

    private void show(Intent intent) throws ClassNotFoundException, InterruptedException {
        show(intent, null);
    }

    /** Shows the screen; caller (the screen that started it for a result, and its request code) hears its result, even at once. */
    private void show(Intent intent, Object[] caller) throws ClassNotFoundException, InterruptedException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        activity = controller.get();
        screens.add(activity);
        if (caller != null) {
            callers.put(activity, caller);
        }
        System.out.println("screen " + cls.getName());
        idle();
    }

    /** The screens shown, in order; when the screen finishes, the one below it that still lives is the screen again. */
    private final java.util.List<Activity> screens = new java.util.ArrayList<>();

    /** A screen started for a result: the screen that started it and its request code. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();

    private static final java.time.Duration FRAME = java.time.Duration.ofMillis(16);

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        if (org.robolectric.shadows.ShadowChoreographer.isPaused()) {
            for (int frame = 0; frame < 20; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            }
        }
    }

    /** Runs the main looper; an activity that the screen started becomes the screen. */
    private void idle() throws ClassNotFoundException, InterruptedException {
        Intent next = null;
        // work that the screen hands to its thread pools comes back on the main looper: wait a little for it
        for (int wait = 0; next == null && wait < 10; wait++) {
            if (wait > 0) {
                Thread.sleep(200);
            }
            runMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        if (next != null && next.getComponent() != null) {
            Activity caller = activity;
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
            show(next, forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(next)
                    ? new Object[]{caller, forResult.requestCode} : null);
        } else if (activity.isFinishing()) {
            // as the host does: a finished screen's result goes to the screen that started it for one
            Object[] caller;
            for (Activity done = activity; done.isFinishing() && (caller = callers.remove(done)) != null && !((Activity) caller[0]).isDestroyed(); done = (Activity) caller[0]) {
                shadowOf((Activity) caller[0]).internalCallDispatchActivityResult(null, (Integer) caller[1],
                        shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                runMainLooper();
            }
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (!screens.get(i).isFinishing() && !screens.get(i).isDestroyed()) {
                    activity = screens.get(i);
                    System.out.println("screen " + activity.getClass().getName() + " (back to it)");
                    break;
                }
            }
        }
    }

    /**
     * Step url:URL: the screen's WebView is asked to navigate to URL, as when its page does, through
     * its client's URL-loading hook; prints whether the hook took it, the last script or page the
     * WebView was given since, and whether the screen is finishing.
     */
    private void navigate(String url) throws ClassNotFoundException, InterruptedException {
        android.webkit.WebView webView = findWebView(activity.getWindow().getDecorView());
        if (webView == null) {
            throw new IllegalArgumentException("no WebView on " + activity.getClass().getName());
        }
        Activity screen = activity;
        boolean taken = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        idle();
        System.out.println("step url taken=" + taken + " finishing=" + screen.isFinishing() + " loaded=" + shadowOf(webView).getLastLoadedUrl());
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A step's view: in the windows over the screen (its dialogs, popups), the top one first, then in the screen. */
    private View find(String what) {
        java.util.List<View> roots = windowsOver();
        java.util.Collections.reverse(roots);
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View view = null;
            if (what.startsWith("id/")) {
                int id = activity.getResources().getIdentifier(what.substring(3), "id", activity.getPackageName());
                view = id == 0 ? null : root.findViewById(id);
            } else if (what.startsWith("text/")) {
                view = findText(root, what.substring(5));
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The shown windows added after the screen's own (its dialogs and popups), bottom first. */
    private java.util.List<View> windowsOver() {
        java.util.List<View> over = new java.util.ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.util.List<View> views = ReflectionHelpers.getField(global, "mViews");
            int at = views.indexOf(activity.getWindow().getDecorView());
            // a finished screen's window is gone on a device (here its activity is never destroyed)
            java.util.Set<View> finished = new java.util.HashSet<>();
            for (Activity screen : screens) {
                if (screen.isFinishing()) {
                    finished.add(screen.getWindow().getDecorView());
                }
            }
            for (int i = at < 0 ? views.size() : at + 1; i < views.size(); i++) {
                if (views.get(i).isShown() && !finished.contains(views.get(i))) {
                    over.add(views.get(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("no window list: " + e);
        }
        return over;
    }

    /** Draws a window over the screen's picture where its gravity puts it, with its dim behind. */
    private static void drawOver(android.graphics.Canvas canvas, View screen, View window) {
        int gravity = android.view.Gravity.CENTER;
        int x = 0;
        int y = 0;
        if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            gravity = params.gravity == 0 ? android.view.Gravity.CENTER : params.gravity;
            x = params.x;
            y = params.y;
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
            }
        }
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(gravity, window.getWidth(), window.getHeight(),
                new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), x, y, at);
        canvas.save();
        canvas.translate(at.left, at.top);
        window.draw(canvas);
        canvas.restore();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " id/" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " id/" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text + (view.isShown() ? " shown" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
