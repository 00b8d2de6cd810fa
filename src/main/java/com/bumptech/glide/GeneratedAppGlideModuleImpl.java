package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.image2.ProxiedRequestManager;
import app.image2.RalroZaGlideModule;

/**
 * The app's generated Glide module, which Glide looks up by this name: it applies the app's module
 * (RalroZaGlideModule) and has Glide build the app's generated request manager, ProxiedRequestManager,
 * which ImageLoaders (the app's generated entry point) casts to. Glide's annotation processor
 * (com.github.bumptech.glide:compiler 4.12.0) writes this class and a second copy of that generated API
 * under its own names (GlideRequests, GlideRequest, GlideOptions, GlideApp), whose factory builds
 * GlideRequests, not ProxiedRequestManager; the app holds its generated API already, so this one class
 * is written here.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        RalroZaGlideModule.applyOptions(builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        RalroZaGlideModule.registerComponents(registry);
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ProxiedRequestManager::new;
    }
}
