/*
 * Wraps an Android Context in a ContextThemeWrapper whose target can be replaced after
 * construction. Each overridden Context method reads the weak reference in contextRef once,
 * forwards the call to that context if it is still reachable, and otherwise sends the same call to
 * the context supplied by PreLoader.INSTANCE. setBaseContext replaces both contextRef and the
 * inherited mBase field, so overridden and inherited methods move to the new context together. A
 * few calls have no fallback: the service-binding methods and isRestricted return false, and the
 * component-callback and service-group methods do nothing, when the reference is empty. The layout
 * inflater is cloned onto this wrapper, so inflated views keep pointing at the wrapper and follow
 * later swaps.
 */
package app.context3;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.preload.PreLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * ContextThemeWrapper whose base Context can be swapped at runtime.<br/>
 * Calls go to the current Context, or to a fallback Context once it has been collected.
 */
public class SwappableContextWrapper extends ContextThemeWrapper {

    /**
     * Target for every overridden method below. It is read through get() on each call, never
     * cached, so a swap takes effect on the very next call. A null referent is what routes a call
     * to getFallbackContext(). The field is public and reassigned by setBaseContext, so code
     * holding an old WeakReference instance will not see later swaps.
     */
    public WeakReference<Context> contextRef;

    /**
     * Builds the wrapper around an initial target. Both the weak reference and the inherited base
     * are set to the same object, so overridden and inherited methods agree from the start. A null
     * base would leave contextRef empty, so every call with a fallback path would go to the
     * fallback context.
     */
    public SwappableContextWrapper(Context base) {
        // The no-argument ContextThemeWrapper constructor leaves the base unset, which is what
        // lets attachBaseContext below store it exactly once.
        super();
        this.contextRef = new WeakReference<>(base);
        // ContextWrapper accepts attachBaseContext only while no base is set, so this is the one
        // place the framework method can be used. Later swaps have to go through the reflective
        // write in setBaseContext.
        attachBaseContext(base);
    }

    /**
     * Looked up on every fallback call rather than stored, so it always reflects what PreLoader
     * currently returns. Every fallback path dereferences this result directly, so it must be
     * non-null whenever contextRef is empty, or those calls throw NullPointerException.
     */
    public Context getFallbackContext() {
        return PreLoader.INSTANCE.getContext();
    }

    // Switches the Context, also replacing ContextWrapper's mBase by reflection
    public void setBaseContext(Context base) {
        // The weak reference is replaced first, so overridden methods follow the new context even
        // if the reflective write below fails.
        contextRef = new WeakReference<>(base);
        try {
            // mBase is the private field that ContextWrapper's own methods and getBaseContext()
            // read. Writing it directly bypasses the once-only check in attachBaseContext.
            Field mContextField = ContextWrapper.class.getDeclaredField("mBase");
            // Needed because mBase is private to ContextWrapper; without it set() throws
            // IllegalAccessException.
            mContextField.setAccessible(true);
            mContextField.set(this, base);
        } catch (NoSuchFieldException ignored) {
            // Both failures are only printed. In that case contextRef already names the new
            // context while mBase still holds the old one, so methods overridden in this class and
            // inherited ones that are not overridden would target different contexts.
            ignored.printStackTrace();
        } catch (IllegalAccessException ignored) {
            ignored.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public boolean bindIsolatedService(@NonNull Intent intent, int flags, @NonNull String instanceName, @NonNull Executor executor, @NonNull ServiceConnection conn) {
        // The reference is read once into a local. The local then holds a strong reference for the
        // rest of the call, so the target cannot be cleared between the null check and the
        // forwarded call.
        Context contextImpl = contextRef.get();
        // No fallback here: with an empty reference this reports false, the same result as a
        // failed bind, and the ServiceConnection is never registered anywhere.
        return contextImpl != null && contextImpl.bindIsolatedService(intent, flags, instanceName, executor, conn);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public boolean bindService(@NonNull Intent intent, int flags, @NonNull Executor executor, @NonNull ServiceConnection conn) {
        Context contextImpl = contextRef.get();
        // Like the other binding overloads, this short-circuits to false instead of binding
        // through the fallback context.
        return contextImpl != null && contextImpl.bindService(intent, flags, executor, conn);
    }

    @Override
    public boolean bindService(Intent intent, @NonNull ServiceConnection conn, int flags) {
        // Binding has no fallback, but unbindService does fall back. An unbind issued while the
        // reference is empty therefore goes to the fallback context, which never saw the bind.
        Context contextImpl = contextRef.get();
        return contextImpl != null && contextImpl.bindService(intent, conn, flags);
    }

    @Override
    public int checkCallingOrSelfPermission(@NonNull String permission) {
        // Every permission check below returns the result of the chosen context unchanged, whether
        // granted or denied. The fallback answers for its own package and process, not for the
        // collected context.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkCallingOrSelfPermission(permission);
        }
        // Reached only when get() returned null. Any exception from the fallback propagates
        // unchanged to the caller.
        return getFallbackContext().checkCallingOrSelfPermission(permission);
    }

    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkCallingOrSelfUriPermission(uri, modeFlags);
        }
        return getFallbackContext().checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    @Override
    public int checkCallingPermission(@NonNull String permission) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkCallingPermission(permission);
        }
        return getFallbackContext().checkCallingPermission(permission);
    }

    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkCallingUriPermission(uri, modeFlags);
        }
        return getFallbackContext().checkCallingUriPermission(uri, modeFlags);
    }

    @Override
    public int checkPermission(@NonNull String permission, int pid, int uid) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkPermission(permission, pid, uid);
        }
        return getFallbackContext().checkPermission(permission, pid, uid);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int checkSelfPermission(@NonNull String permission) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkSelfPermission(permission);
        }
        return getFallbackContext().checkSelfPermission(permission);
    }

    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkUriPermission(uri, pid, uid, modeFlags);
        }
        return getFallbackContext().checkUriPermission(uri, pid, uid, modeFlags);
    }

    @Override
    public int checkUriPermission(@Nullable Uri uri, @Nullable String readPermission, @Nullable String writePermission, int pid, int uid, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
        }
        return getFallbackContext().checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    @Override
    public void clearWallpaper() throws IOException {
        // IOException from the chosen context propagates as is. The fallback is not tried when the
        // current context throws; it is used only when the reference is empty.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.clearWallpaper();
        } else {
            getFallbackContext().clearWallpaper();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Context createConfigurationContext(@NonNull Configuration overrideConfiguration) {
        // The returned context is created from the current target, not from this wrapper. It is
        // therefore not swappable and keeps pointing at whichever context created it.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.createConfigurationContext(overrideConfiguration);
        }
        return getFallbackContext().createConfigurationContext(overrideConfiguration);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Context createContextForSplit(String splitName) throws PackageManager.NameNotFoundException {
        // NameNotFoundException for an unknown split comes straight from the chosen context.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.createContextForSplit(splitName);
        }
        return getFallbackContext().createContextForSplit(splitName);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public Context createDeviceProtectedStorageContext() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.createDeviceProtectedStorageContext();
        }
        return getFallbackContext().createDeviceProtectedStorageContext();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Context createDisplayContext(@NonNull Display display) {
        // As with the other create methods, the new context is derived from the target, so later
        // swaps of this wrapper do not affect it.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.createDisplayContext(display);
        }
        return getFallbackContext().createDisplayContext(display);
    }

    @Override
    public Context createPackageContext(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // PackageManager.NameNotFoundException for an unknown package propagates unchanged. No
        // fallback retry follows a failure, because the branch depends only on whether the
        // reference is empty.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.createPackageContext(packageName, flags);
        }
        return getFallbackContext().createPackageContext(packageName, flags);
    }

    @Override
    public String[] databaseList() {
        // Lists the databases of whichever context answers. After a swap the list can differ,
        // because each context may use its own storage location.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.databaseList();
        }
        return getFallbackContext().databaseList();
    }

    @Override
    public boolean deleteDatabase(String name) {
        // Deleting through the fallback affects the fallback's storage, which may not be where the
        // collected context created the database.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.deleteDatabase(name);
        }
        return getFallbackContext().deleteDatabase(name);
    }

    @Override
    public boolean deleteFile(String name) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.deleteFile(name);
        }
        return getFallbackContext().deleteFile(name);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean deleteSharedPreferences(String name) {
        // Returns false from the target when nothing was deleted. No second attempt is made
        // through the fallback.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.deleteSharedPreferences(name);
        }
        return getFallbackContext().deleteSharedPreferences(name);
    }

    @Override
    public void enforceCallingOrSelfPermission(@NonNull String permission, @Nullable String message) {
        // The enforce methods return nothing and signal a denial by throwing SecurityException
        // from the chosen context. That exception passes through this wrapper unchanged.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceCallingOrSelfPermission(permission, message);
        } else {
            getFallbackContext().enforceCallingOrSelfPermission(permission, message);
        }
    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message) {
        // The message is handed to the target context and becomes part of the exception it throws
        // on denial.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceCallingOrSelfUriPermission(uri, modeFlags, message);
        } else {
            getFallbackContext().enforceCallingOrSelfUriPermission(uri, modeFlags, message);
        }
    }

    @Override
    public void enforceCallingPermission(@NonNull String permission, @Nullable String message) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceCallingPermission(permission, message);
        } else {
            getFallbackContext().enforceCallingPermission(permission, message);
        }
    }

    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceCallingUriPermission(uri, modeFlags, message);
        } else {
            getFallbackContext().enforceCallingUriPermission(uri, modeFlags, message);
        }
    }

    @Override
    public void enforcePermission(@NonNull String permission, int pid, int uid, @Nullable String message) {
        // The pid and uid are checked by the chosen context as given. The wrapper does not
        // substitute its own identity.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforcePermission(permission, pid, uid, message);
        } else {
            getFallbackContext().enforcePermission(permission, pid, uid, message);
        }
    }

    @Override
    public void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceUriPermission(uri, pid, uid, modeFlags, message);
        } else {
            getFallbackContext().enforceUriPermission(uri, pid, uid, modeFlags, message);
        }
    }

    @Override
    public void enforceUriPermission(@Nullable Uri uri, @Nullable String readPermission, @Nullable String writePermission, int pid, int uid, int modeFlags, @Nullable String message) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
        } else {
            getFallbackContext().enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
        }
    }

    @Override
    public String[] fileList() {
        // As with databaseList, the file names come from the answering context's own files
        // directory.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.fileList();
        }
        return getFallbackContext().fileList();
    }

    @Override
    public Context getApplicationContext() {
        // Callers get the real application context of the target, never this wrapper. The result
        // therefore does not follow later swaps.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getApplicationContext();
        }
        return getFallbackContext().getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        // Returned as the target context returns it, with no per-call copy made here.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getApplicationInfo();
        }
        return getFallbackContext().getApplicationInfo();
    }

    @Override
    public AssetManager getAssets() {
        // Assets are read from the current target on every call instead of being cached in the
        // wrapper, so a swap switches them immediately.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getAssets();
        }
        return getFallbackContext().getAssets();
    }

    @Override
    public File getCacheDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getCacheDir();
        }
        return getFallbackContext().getCacheDir();
    }

    @Override
    public ClassLoader getClassLoader() {
        // Classes loaded through this loader come from the context current at call time. A loader
        // obtained before a swap keeps being the old one.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getClassLoader();
        }
        return getFallbackContext().getClassLoader();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File getCodeCacheDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getCodeCacheDir();
        }
        return getFallbackContext().getCodeCacheDir();
    }

    @Override
    public ContentResolver getContentResolver() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getContentResolver();
        }
        return getFallbackContext().getContentResolver();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public File getDataDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getDataDir();
        }
        return getFallbackContext().getDataDir();
    }

    @Override
    public File getDatabasePath(String name) {
        // Only the path is resolved here; no file is created. The path depends on which context
        // answers.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getDatabasePath(name);
        }
        return getFallbackContext().getDatabasePath(name);
    }

    @Override
    public File getDir(String name, int mode) {
        // getDir may create the directory in the chosen context's data area, so a call through the
        // fallback creates it under the fallback's storage.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getDir(name, mode);
        }
        return getFallbackContext().getDir(name, mode);
    }

    @Nullable
    @Override
    public File getExternalCacheDir() {
        // A null result from the current context is returned as is. The fallback is consulted only
        // when the reference is empty, never because a result was null.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getExternalCacheDir();
        }
        return getFallbackContext().getExternalCacheDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getExternalCacheDirs() {
        // The array is returned directly from the delegate, so any null entries it contains reach
        // the caller.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getExternalCacheDirs();
        }
        return getFallbackContext().getExternalCacheDirs();
    }

    @Nullable
    @Override
    public File getExternalFilesDir(@Nullable String type) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getExternalFilesDir(type);
        }
        return getFallbackContext().getExternalFilesDir(type);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getExternalFilesDirs(String type) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getExternalFilesDirs(type);
        }
        return getFallbackContext().getExternalFilesDirs(type);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File[] getExternalMediaDirs() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getExternalMediaDirs();
        }
        return getFallbackContext().getExternalMediaDirs();
    }

    @Override
    public File getFileStreamPath(String name) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getFileStreamPath(name);
        }
        return getFallbackContext().getFileStreamPath(name);
    }

    @Override
    public File getFilesDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getFilesDir();
        }
        return getFallbackContext().getFilesDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public Executor getMainExecutor() {
        // Tasks posted to this executor run on the main thread of the answering context's process.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getMainExecutor();
        }
        return getFallbackContext().getMainExecutor();
    }

    @Override
    public Looper getMainLooper() {
        // Only one main looper exists per process, so both branches normally yield the same looper
        // whichever context answers.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getMainLooper();
        }
        return getFallbackContext().getMainLooper();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public File getNoBackupFilesDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getNoBackupFilesDir();
        }
        return getFallbackContext().getNoBackupFilesDir();
    }

    @Override
    public File getObbDir() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getObbDir();
        }
        return getFallbackContext().getObbDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public File[] getObbDirs() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getObbDirs();
        }
        return getFallbackContext().getObbDirs();
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public String getOpPackageName() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getOpPackageName();
        }
        return getFallbackContext().getOpPackageName();
    }

    @Override
    public String getPackageCodePath() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getPackageCodePath();
        }
        return getFallbackContext().getPackageCodePath();
    }

    @Override
    public PackageManager getPackageManager() {
        // The package manager comes from the chosen context, so queries that depend on the calling
        // package are answered for that context.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getPackageManager();
        }
        return getFallbackContext().getPackageManager();
    }

    @Override
    public String getPackageName() {
        // Both branches report a package name. If the fallback belongs to a different package, the
        // reported name changes when the reference empties.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getPackageName();
        }
        return getFallbackContext().getPackageName();
    }

    @Override
    public String getPackageResourcePath() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getPackageResourcePath();
        }
        return getFallbackContext().getPackageResourcePath();
    }

    @Override
    public Resources getResources() {
        // Resources are fetched from the current target on each call rather than held by the
        // wrapper. Configuration and locale follow whichever context is active at that moment.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getResources();
        }
        return getFallbackContext().getResources();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Each context keeps its own preference instances, so objects obtained before a swap keep
        // writing where they were created.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getSharedPreferences(name, mode);
        }
        return getFallbackContext().getSharedPreferences(name, mode);
    }

    /**
     * Every service except the layout inflater is forwarded as is. The inflater is specialised so
     * inflation goes through this wrapper rather than straight to the target.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        Context contextImpl = contextRef.get();
        // The fallback path skips the inflater cloning below, so an inflater obtained while the
        // reference is empty is bound to the fallback context, not to this wrapper.
        if (contextImpl == null) {
            return getFallbackContext().getSystemService(name);
        }
        // Handles the case where the reference is alive and the requested service is the layout
        // inflater. All other names go to the plain forward at the end.
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            // The target's own inflater is used as the template, so factories already installed on
            // it carry over to the clone.
            LayoutInflater inflaterOfParent = (LayoutInflater) contextImpl.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflaterOfParent != null) {
                try {
                    // The clone uses this wrapper as its context, so views and themes resolved
                    // during inflation see the wrapper and follow later swaps. A new clone is made
                    // on each request; none is cached.
                    return inflaterOfParent.cloneInContext(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If cloning fails, the parent's inflater is returned, which inflates against
                    // the target context rather than this wrapper.
                    return inflaterOfParent;
                }
            } else {
                // Treated as impossible for a live context. Throwing makes the missing inflater
                // visible at once instead of returning null to callers that cast the result.
                throw new AssertionError("LayoutInflater not found.");
            }
        }
        return contextImpl.getSystemService(name);
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public String getSystemServiceName(@NonNull Class<?> serviceClass) {
        // Maps a service class to the name understood by getSystemService. The result may be null
        // for classes the target does not know.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getSystemServiceName(serviceClass);
        }
        return getFallbackContext().getSystemServiceName(serviceClass);
    }

    @Override
    public Resources.Theme getTheme() {
        // The theme is not kept by this ContextThemeWrapper. It is always the target's own theme,
        // so after a swap getTheme returns a different Theme object.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getTheme();
        }
        return getFallbackContext().getTheme();
    }

    @Override
    public Drawable getWallpaper() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getWallpaper();
        }
        return getFallbackContext().getWallpaper();
    }

    @Override
    public int getWallpaperDesiredMinimumHeight() {
        // Both dimension getters answer from whichever context is chosen at the moment of the
        // call.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getWallpaperDesiredMinimumHeight();
        }
        return getFallbackContext().getWallpaperDesiredMinimumHeight();
    }

    @Override
    public int getWallpaperDesiredMinimumWidth() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.getWallpaperDesiredMinimumWidth();
        }
        return getFallbackContext().getWallpaperDesiredMinimumWidth();
    }

    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
        // The grant is recorded by the chosen context. If the fallback belongs to another package,
        // the grant is made under that package's name.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.grantUriPermission(toPackage, uri, modeFlags);
        } else {
            getFallbackContext().grantUriPermission(toPackage, uri, modeFlags);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean isDeviceProtectedStorage() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.isDeviceProtectedStorage();
        }
        return getFallbackContext().isDeviceProtectedStorage();
    }

    @Override
    public boolean isRestricted() {
        // Reports false, meaning unrestricted, when the reference is empty. Unlike most methods
        // here, the fallback is not asked.
        Context contextImpl = contextRef.get();
        return contextImpl != null && contextImpl.isRestricted();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean moveDatabaseFrom(Context sourceContext, String name) {
        // The move lands in the storage of the context chosen here. sourceContext is passed
        // through untouched.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.moveDatabaseFrom(sourceContext, name);
        } else {
            return getFallbackContext().moveDatabaseFrom(sourceContext, name);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean moveSharedPreferencesFrom(Context sourceContext, String name) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.moveSharedPreferencesFrom(sourceContext, name);
        } else {
            return getFallbackContext().moveSharedPreferencesFrom(sourceContext, name);
        }
    }

    @Override
    public FileInputStream openFileInput(String name) throws FileNotFoundException {
        // FileNotFoundException from the chosen context's files directory propagates. A missing
        // file does not trigger the fallback.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.openFileInput(name);
        } else {
            return getFallbackContext().openFileInput(name);
        }
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
        // The stream writes into the answering context's files directory. Streams opened before a
        // swap keep writing to their original location.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.openFileOutput(name, mode);
        } else {
            return getFallbackContext().openFileOutput(name, mode);
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The database is created or opened in the chosen context's database directory.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.openOrCreateDatabase(name, mode, factory);
        } else {
            return getFallbackContext().openOrCreateDatabase(name, mode, factory);
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, @Nullable DatabaseErrorHandler errorHandler) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.openOrCreateDatabase(name, mode, factory, errorHandler);
        } else {
            return getFallbackContext().openOrCreateDatabase(name, mode, factory, errorHandler);
        }
    }

    @Override
    public Drawable peekWallpaper() {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.peekWallpaper();
        } else {
            return getFallbackContext().peekWallpaper();
        }
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        // With an empty reference the callback is silently not registered, and no error tells the
        // caller.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.registerComponentCallbacks(callback);
        }
    }

    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // Registration goes to whichever context is current now. unregisterReceiver resolves its
        // target again at its own call, so a swap in between sends the two calls to different
        // contexts.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.registerReceiver(receiver, filter);
        } else {
            return getFallbackContext().registerReceiver(receiver, filter);
        }
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The flags value is passed through unchanged to the target.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.registerReceiver(receiver, filter, flags);
        } else {
            return getFallbackContext().registerReceiver(receiver, filter, flags);
        }
    }

    @Nullable
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        } else {
            return getFallbackContext().registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler, int flags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
        } else {
            return getFallbackContext().registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
        }
    }

    @Override
    public void removeStickyBroadcast(Intent intent) {
        // Sticky-broadcast calls forward the intent unchanged; the wrapper adds no checks of its
        // own.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.removeStickyBroadcast(intent);
        } else {
            getFallbackContext().removeStickyBroadcast(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void removeStickyBroadcastAsUser(Intent intent, UserHandle user) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.removeStickyBroadcastAsUser(intent, user);
        } else {
            getFallbackContext().removeStickyBroadcastAsUser(intent, user);
        }
    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.revokeUriPermission(uri, modeFlags);
        } else {
            getFallbackContext().revokeUriPermission(uri, modeFlags);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void revokeUriPermission(String toPackage, Uri uri, int modeFlags) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.revokeUriPermission(toPackage, uri, modeFlags);
        } else {
            getFallbackContext().revokeUriPermission(toPackage, uri, modeFlags);
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // Broadcasts sent through the fallback are sent from the fallback context, with that
        // context's identity.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendBroadcast(intent);
        } else {
            getFallbackContext().sendBroadcast(intent);
        }
    }

    @Override
    public void sendBroadcast(Intent intent, @Nullable String receiverPermission) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendBroadcast(intent, receiverPermission);
        } else {
            getFallbackContext().sendBroadcast(intent, receiverPermission);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendBroadcastAsUser(intent, user);
        } else {
            getFallbackContext().sendBroadcastAsUser(intent, user);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user, @Nullable String receiverPermission) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendBroadcastAsUser(intent, user, receiverPermission);
        } else {
            getFallbackContext().sendBroadcastAsUser(intent, user, receiverPermission);
        }
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, @Nullable String receiverPermission) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendOrderedBroadcast(intent, receiverPermission);
        } else {
            getFallbackContext().sendOrderedBroadcast(intent, receiverPermission);
        }
    }

    @Override
    public void sendOrderedBroadcast(@NonNull Intent intent, @Nullable String receiverPermission, @Nullable BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {
        // resultReceiver and scheduler are handed to the target unchanged; results are delivered
        // the way that context delivers them.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        } else {
            getFallbackContext().sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, @Nullable String receiverPermission, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        } else {
            getFallbackContext().sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendStickyBroadcast(Intent intent) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendStickyBroadcast(intent);
        } else {
            getFallbackContext().sendStickyBroadcast(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendStickyBroadcastAsUser(intent, user);
        } else {
            getFallbackContext().sendStickyBroadcastAsUser(intent, user);
        }
    }

    @Override
    public void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        } else {
            getFallbackContext().sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver, @Nullable Handler scheduler, int initialCode, @Nullable String initialData, @Nullable Bundle initialExtras) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        } else {
            getFallbackContext().sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void setTheme(int resid) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            // Applies the theme to the target context, not to this wrapper. The change is visible
            // to anything else sharing that context and is lost for this wrapper once it is
            // swapped.
            contextImpl.setTheme(resid);
        } else {
            getFallbackContext().setTheme(resid);
        }
    }

    @Override
    public void setWallpaper(Bitmap bitmap) throws IOException {
        // IOException from the delegate reaches the caller; the fallback is not tried after a
        // failure.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.setWallpaper(bitmap);
        } else {
            getFallbackContext().setWallpaper(bitmap);
        }
    }

    @Override
    public void setWallpaper(InputStream data) throws IOException {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.setWallpaper(data);
        } else {
            getFallbackContext().setWallpaper(data);
        }
    }

    @Override
    public void startActivities(Intent[] intents) {
        // No intent flags are added here. Whether a start needs FLAG_ACTIVITY_NEW_TASK depends on
        // which context receives it, an Activity or the fallback.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startActivities(intents);
        } else {
            getFallbackContext().startActivities(intents);
        }
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startActivities(intents, options);
        } else {
            getFallbackContext().startActivities(intents, options);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startActivity(intent);
        } else {
            getFallbackContext().startActivity(intent);
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // options may be null and is forwarded as given.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startActivity(intent, options);
        } else {
            getFallbackContext().startActivity(intent, options);
        }
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public ComponentName startForegroundService(Intent service) {
        // A null ComponentName from the target is returned as is.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.startForegroundService(service);
        } else {
            return getFallbackContext().startForegroundService(service);
        }
    }

    @Override
    public boolean startInstrumentation(@NonNull ComponentName className, @Nullable String profileFile, @Nullable Bundle arguments) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.startInstrumentation(className, profileFile, arguments);
        } else {
            return getFallbackContext().startInstrumentation(className, profileFile, arguments);
        }
    }

    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        // SendIntentException from the chosen context propagates unchanged.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
        } else {
            getFallbackContext().startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }

    @Override
    public void startIntentSender(IntentSender intent, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options) throws IntentSender.SendIntentException {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } else {
            getFallbackContext().startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    @Nullable
    @Override
    public ComponentName startService(Intent service) {
        // The service is started by whichever context is current. A later stopService resolves its
        // own target independently.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.startService(service);
        } else {
            return getFallbackContext().startService(service);
        }
    }

    @Override
    public boolean stopService(Intent name) {
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            return contextImpl.stopService(name);
        } else {
            return getFallbackContext().stopService(name);
        }
    }

    @Override
    public void unbindService(@NonNull ServiceConnection conn) {
        // Unlike bindService, this falls back when the reference is empty, so the fallback is
        // asked to unbind a connection it may never have bound.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.unbindService(conn);
        } else {
            getFallbackContext().unbindService(conn);
        }
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        // As with registration, nothing happens when the reference is empty, and the caller is not
        // told.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.unregisterComponentCallbacks(callback);
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Resolves its target at call time. It must reach the context the receiver was registered
        // on, which a swap since registration can change.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.unregisterReceiver(receiver);
        } else {
            getFallbackContext().unregisterReceiver(receiver);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void updateServiceGroup(@NonNull ServiceConnection conn, int group, int importance) {
        // With an empty reference the group update is silently skipped; no fallback is asked.
        Context contextImpl = contextRef.get();
        if (contextImpl != null) {
            contextImpl.updateServiceGroup(conn, group, importance);
        }
    }
}
