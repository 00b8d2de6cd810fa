package com.lordaren.ralroza.lightsdk.mock

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.view.Display

import androidx.annotation.RequiresApi

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Application subclass that forwards every overridden call to baseContext. It can be handed to
 * code that expects an Application while the real work stays with the wrapped context. Lint
 * permission checks are silenced for the whole class, so callers of the wallpaper, service and
 * broadcast methods must hold whatever permissions the wrapped context needs.
 */
@SuppressLint("MissingPermission")
open class MockContext(@JvmField val baseContext: Context) : Application(){

    /**
     * The binding is held by baseContext. Unbinding must pass the same ServiceConnection instance,
     * through this wrapper or the base, because both reach the same context.
     */
    override fun bindService(service: Intent?, conn: ServiceConnection, flags: Int): Boolean {
        return baseContext.bindService(service, conn, flags)
    }

    override fun checkCallingOrSelfPermission(permission: String): Int {
        return baseContext.checkCallingOrSelfPermission(permission)
    }

    override fun checkCallingOrSelfUriPermission(uri: Uri?, modeFlags: Int): Int {
        return baseContext.checkCallingOrSelfUriPermission(uri, modeFlags)
    }

    override fun checkCallingPermission(permission: String): Int {
        return baseContext.checkCallingPermission(permission)
    }

    override fun checkCallingUriPermission(uri: Uri?, modeFlags: Int): Int {
        return baseContext.checkCallingUriPermission(uri, modeFlags)
    }

    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return baseContext.checkPermission(permission, pid, uid)
    }

    /**
     * RequiresApi is only a lint hint with no runtime guard. On an older device the forwarded call
     * has no target method and fails, so callers must check Build.VERSION.SDK_INT first. The same
     * holds for every annotated override below.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun checkSelfPermission(permission: String): Int {
        return baseContext.checkSelfPermission(permission)
    }

    override fun checkUriPermission(uri: Uri?, pid: Int, uid: Int, modeFlags: Int): Int {
        return baseContext.checkUriPermission(uri, pid, uid, modeFlags)
    }

    override fun checkUriPermission(uri: Uri?, readPermission: String?, writePermission: String?, pid: Int, uid: Int, modeFlags: Int): Int {
        return baseContext.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags)
    }

    override fun clearWallpaper() {
        baseContext.clearWallpaper()
    }

    /**
     * This and the other create methods hand back contexts built by baseContext, not wrapped ones.
     * Overrides in this class do not carry into them, and their getPackageName reports the base's
     * own value.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = baseContext.createConfigurationContext(overrideConfiguration)
        return context
    }

    /**
     * Needs API 26 or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun createContextForSplit(splitName: String?): Context {
        val context = baseContext.createContextForSplit(splitName)
        return context
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun createDeviceProtectedStorageContext(): Context {
        val context = baseContext.createDeviceProtectedStorageContext()
        return context
    }

    override fun createDisplayContext(display: Display): Context {
        val context = baseContext.createDisplayContext(display)
        return context
    }

    override fun createPackageContext(packageName: String?, flags: Int): Context {
        val context = baseContext.createPackageContext(packageName, flags)
        return context
    }

    override fun databaseList(): Array<String> {
        val databases = baseContext.databaseList()
        return databases
    }

    override fun deleteDatabase(name: String?): Boolean {
        return baseContext.deleteDatabase(name)
    }

    override fun deleteFile(name: String?): Boolean {
        return baseContext.deleteFile(name)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun deleteSharedPreferences(name: String?): Boolean {
        return baseContext.deleteSharedPreferences(name)
    }

    override fun enforceCallingOrSelfPermission(permission: String, message: String?) {
        baseContext.enforceCallingOrSelfPermission(permission, message)
    }

    override fun enforceCallingOrSelfUriPermission(uri: Uri?, modeFlags: Int, message: String?) {
        baseContext.enforceCallingOrSelfUriPermission(uri, modeFlags, message)
    }

    override fun enforceCallingPermission(permission: String, message: String?) {
        baseContext.enforceCallingPermission(permission, message)
    }

    override fun enforceCallingUriPermission(uri: Uri?, modeFlags: Int, message: String?) {
        baseContext.enforceCallingUriPermission(uri, modeFlags, message)
    }

    override fun enforcePermission(permission: String, pid: Int, uid: Int, message: String?) {
        baseContext.enforcePermission(permission, pid, uid, message)
    }

    override fun enforceUriPermission(uri: Uri?, pid: Int, uid: Int, modeFlags: Int, message: String?) {
        baseContext.enforceUriPermission(uri, pid, uid, modeFlags, message)
    }

    override fun enforceUriPermission(uri: Uri?, readPermission: String?, writePermission: String?, pid: Int, uid: Int, modeFlags: Int, message: String?) {
        baseContext.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message)
    }

    override fun fileList(): Array<String> {
        val files = baseContext.fileList()
        return files
    }

    /**
     * Returns this wrapper, not the base's application context. Code that climbs to the
     * application context then still sees subclass overrides such as getPackageName. Returning
     * baseContext.applicationContext would drop them.
     */
    override fun getApplicationContext(): Context {
        return this
    }

    /**
     * Comes straight from the base, so its packageName field is untouched by any getPackageName
     * override.
     */
    override fun getApplicationInfo(): ApplicationInfo {
        val applicationInfo = baseContext.applicationInfo
        return applicationInfo
    }

    override fun getAssets(): AssetManager {
        val assets = baseContext.assets
        return assets
    }

    /**
     * All storage paths, including cache, files, databases and preferences, come from the base. A
     * package name override never moves stored data, and the wrapper and the base read the same
     * files.
     */
    override fun getCacheDir(): File {
        val cacheDir = baseContext.cacheDir
        return cacheDir
    }

    override fun getClassLoader(): ClassLoader {
        val classLoader = baseContext.classLoader
        return classLoader
    }

    override fun getCodeCacheDir(): File {
        val codeCacheDir = baseContext.codeCacheDir
        return codeCacheDir
    }

    override fun getContentResolver(): ContentResolver {
        val contentResolver = baseContext.contentResolver
        return contentResolver
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun getDataDir(): File {
        val dataDir = baseContext.dataDir
        return dataDir
    }

    override fun getDatabasePath(name: String?): File {
        val databasePath = baseContext.getDatabasePath(name)
        return databasePath
    }

    override fun getDir(name: String?, mode: Int): File {
        val dir = baseContext.getDir(name, mode)
        return dir
    }

    /**
     * Null is passed through when shared storage is not available.
     */
    override fun getExternalCacheDir(): File? {
        return baseContext.externalCacheDir
    }

    override fun getExternalCacheDirs(): Array<File> {
        val externalCacheDirs = baseContext.externalCacheDirs
        return externalCacheDirs
    }

    /**
     * Null is passed through when shared storage is not available; a null type gives the root of
     * the app's external files area.
     */
    override fun getExternalFilesDir(type: String?): File? {
        return baseContext.getExternalFilesDir(type)
    }

    override fun getExternalFilesDirs(type: String?): Array<File> {
        val externalFilesDirs = baseContext.getExternalFilesDirs(type)
        return externalFilesDirs
    }

    override fun getExternalMediaDirs(): Array<File> {
        val externalMediaDirs = baseContext.externalMediaDirs
        return externalMediaDirs
    }

    override fun getFileStreamPath(name: String?): File {
        val fileStreamPath = baseContext.getFileStreamPath(name)
        return fileStreamPath
    }

    override fun getFilesDir(): File {
        val filesDir = baseContext.filesDir
        return filesDir
    }

    override fun getMainLooper(): Looper {
        val mainLooper = baseContext.mainLooper
        return mainLooper
    }

    override fun getNoBackupFilesDir(): File {
        val noBackupFilesDir = baseContext.noBackupFilesDir
        return noBackupFilesDir
    }

    override fun getObbDir(): File {
        val obbDir = baseContext.obbDir
        return obbDir
    }

    override fun getObbDirs(): Array<File> {
        val obbDirs = baseContext.obbDirs
        return obbDirs
    }

    override fun getPackageCodePath(): String {
        val packageCodePath = baseContext.packageCodePath
        return packageCodePath
    }

    /**
     * The package manager is the base's, so lookups through it are keyed by whatever name the
     * caller passes, not by an overridden getPackageName.
     */
    override fun getPackageManager(): PackageManager {
        val packageManager = baseContext.packageManager
        return packageManager
    }

    /**
     * Default pass-through; subclasses override this to report a different name.
     */
    override fun getPackageName(): String {
        val packageName = baseContext.packageName
        return packageName
    }

    override fun getPackageResourcePath(): String {
        val packageResourcePath = baseContext.packageResourcePath
        return packageResourcePath
    }

    override fun getResources(): Resources {
        val resources = baseContext.resources
        return resources
    }

    /**
     * The same name through the wrapper or the base yields the same preferences file.
     */
    override fun getSharedPreferences(name: String?, mode: Int): SharedPreferences {
        val sharedPreferences = baseContext.getSharedPreferences(name, mode)
        return sharedPreferences
    }

    override fun getSystemService(name: String): Any? {
        val systemService = baseContext.getSystemService(name)
        return systemService
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getSystemServiceName(serviceClass: Class<*>): String? {
        return baseContext.getSystemServiceName(serviceClass)
    }

    override fun getTheme(): Resources.Theme {
        val theme = baseContext.theme
        return theme
    }

    override fun getWallpaper(): Drawable {
        val wallpaper = baseContext.wallpaper
        return wallpaper
    }

    override fun getWallpaperDesiredMinimumHeight(): Int {
        return baseContext.wallpaperDesiredMinimumHeight
    }

    override fun getWallpaperDesiredMinimumWidth(): Int {
        return baseContext.wallpaperDesiredMinimumWidth
    }

    override fun grantUriPermission(toPackage: String?, uri: Uri?, modeFlags: Int) {
        baseContext.grantUriPermission(toPackage, uri, modeFlags)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun isDeviceProtectedStorage(): Boolean {
        return baseContext.isDeviceProtectedStorage
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun moveDatabaseFrom(sourceContext: Context?, name: String?): Boolean {
        return baseContext.moveDatabaseFrom(sourceContext, name)    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun moveSharedPreferencesFrom(sourceContext: Context?, name: String?): Boolean {
        return baseContext.moveSharedPreferencesFrom(sourceContext, name)
    }

    override fun openFileInput(name: String?): FileInputStream {
        val stream = baseContext.openFileInput(name)
        return stream
    }

    override fun openFileOutput(name: String?, mode: Int): FileOutputStream {
        val stream = baseContext.openFileOutput(name, mode)
        return stream
    }

    override fun openOrCreateDatabase(name: String?, mode: Int, factory: SQLiteDatabase.CursorFactory?): SQLiteDatabase {
      val database = baseContext.openOrCreateDatabase(name, mode, factory)
        return database
    }

    override fun openOrCreateDatabase(name: String?, mode: Int, factory: SQLiteDatabase.CursorFactory?, errorHandler: DatabaseErrorHandler?): SQLiteDatabase {

        return baseContext.openOrCreateDatabase(name, mode, factory, errorHandler)
    }

    override fun peekWallpaper(): Drawable? {
        val drawable = baseContext.peekWallpaper()
        return drawable
    }

    /**
     * Registration lives on baseContext, and unregisterReceiver below forwards there too. A
     * receiver registered through the wrapper can be removed through either one. The result is the
     * current matching sticky intent, or null.
     */
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        return baseContext.registerReceiver(receiver, filter)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, flags: Int): Intent? {
        return baseContext.registerReceiver(receiver, filter, flags)
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, broadcastPermission: String?, scheduler: Handler?): Intent? {
        return baseContext.registerReceiver(receiver, filter, broadcastPermission, scheduler)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, broadcastPermission: String?, scheduler: Handler?, flags: Int): Intent? {
        return baseContext.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)
    }

    override fun removeStickyBroadcast(intent: Intent?) {
        baseContext.removeStickyBroadcast(intent)
    }

    override fun removeStickyBroadcastAsUser(intent: Intent?, handle: UserHandle?) {
        baseContext.removeStickyBroadcastAsUser(intent, handle)
    }

    override fun revokeUriPermission(uri: Uri?, modeFlags: Int) {
        baseContext.revokeUriPermission(uri, modeFlags)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun revokeUriPermission(toPackage: String?, uri: Uri?, modeFlags: Int) {
        baseContext.revokeUriPermission(toPackage, uri, modeFlags)
    }

    override fun sendBroadcast(intent: Intent?) {
        baseContext.sendBroadcast(intent)
    }

    override fun sendBroadcast(intent: Intent?, receiverPermission: String?) {
        baseContext.sendBroadcast(intent, receiverPermission)
    }

    override fun sendBroadcastAsUser(intent: Intent?, handle: UserHandle?) {
        baseContext.sendBroadcastAsUser(intent, handle)
    }

    override fun sendBroadcastAsUser(intent: Intent?, handle: UserHandle?, receiverPermission: String?) {
        baseContext.sendBroadcastAsUser(intent, handle, receiverPermission)
    }

    override fun sendOrderedBroadcast(intent: Intent?, receiverPermission: String?) {
        baseContext.sendOrderedBroadcast(intent, receiverPermission)
    }

    override fun sendOrderedBroadcast(
        intent: Intent,
        receiverPermission: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        baseContext.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras)
    }

    override fun sendOrderedBroadcastAsUser(
        intent: Intent?,
        handle: UserHandle?,
        receiverPermission: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        baseContext.sendOrderedBroadcastAsUser(intent, handle, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras)
    }

    /**
     * Sticky broadcasts stay after delivery until removeStickyBroadcast is called.
     */
    override fun sendStickyBroadcast(intent: Intent?) {
        baseContext.sendStickyBroadcast(intent)
    }

    override fun sendStickyBroadcastAsUser(intent: Intent?, handle: UserHandle?) {
        baseContext.sendStickyBroadcastAsUser(intent, handle)
    }

    override fun sendStickyOrderedBroadcast(
        intent: Intent?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        baseContext.sendStickyOrderedBroadcast(intent, resultReceiver,  scheduler, initialCode, initialData, initialExtras)
    }

    override fun sendStickyOrderedBroadcastAsUser(
        intent: Intent?,
        handle: UserHandle?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        baseContext.sendStickyOrderedBroadcastAsUser(intent, handle, resultReceiver, scheduler, initialCode, initialData, initialExtras)
    }

    /**
     * Changes the base's theme. getTheme also reads from the base, so the change shows through
     * both the wrapper and the base.
     */
    override fun setTheme(resid: Int) {
        baseContext.setTheme(resid)
    }

    override fun setWallpaper(bitmap: Bitmap?) {
        baseContext.setWallpaper(bitmap)
    }

    override fun setWallpaper(stream: InputStream?) {
        baseContext.setWallpaper(stream)
    }

    override fun startActivities(intents: Array<Intent>?) {
        baseContext.startActivities(intents)
    }

    override fun startActivities(intents: Array<Intent>?, options: Bundle?) {
        baseContext.startActivities(intents, options)
    }

    /**
     * A plain start from a non-activity context usually needs FLAG_ACTIVITY_NEW_TASK on the
     * intent; the flag is not added here.
     */
    override fun startActivity(intent: Intent?) {
        baseContext.startActivity(intent)
    }

    override fun startActivity(intent: Intent?, bundle: Bundle?) {
        baseContext.startActivity(intent, bundle)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun startForegroundService(service: Intent?): ComponentName? {
       return baseContext.startForegroundService(service)
    }

    override fun startInstrumentation(className: ComponentName, profileFile: String?, arguments: Bundle?): Boolean {
        return baseContext.startInstrumentation(className, profileFile, arguments)
    }

    override fun startIntentSender(sender: IntentSender?, intent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int) {
        baseContext.startIntentSender(sender, intent, flagsMask, flagsValues, extraFlags)
    }

    override fun startIntentSender(sender: IntentSender?, intent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?) {
        baseContext.startIntentSender(sender, intent, flagsMask, flagsValues, extraFlags, options)
    }

    override fun startService(service: Intent?): ComponentName? {
        return baseContext.startService(service)
    }

    override fun stopService(service: Intent?): Boolean {
        return baseContext.stopService(service)
    }

    override fun unbindService(conn: ServiceConnection) {
        baseContext.unbindService(conn)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        baseContext.unregisterReceiver(receiver)
    }

}
