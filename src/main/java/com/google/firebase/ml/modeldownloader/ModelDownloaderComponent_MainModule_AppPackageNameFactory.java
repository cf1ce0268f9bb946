/*
 * Supplies the application package name as an injectable String. get() reads a Context from the
 * stored source and passes it to the static appPackageName, which delegates to
 * ModelDownloaderComponent.MainModule.appPackageName. The scope metadata is empty and the class
 * keeps no cached field, so each get() repeats the lookup.
 */
package com.google.firebase.ml.modeldownloader;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import e5.a_2;

/**
 * The javax.inject.Named qualifier in the metadata keeps this String apart from other Named
 * Strings, such as the version code.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ModelDownloaderComponent_MainModule_AppPackageNameFactory implements Factory<String> {
  private final a_2<Context> applicationContextProvider;

  public ModelDownloaderComponent_MainModule_AppPackageNameFactory(
      a_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched from its source on every call, not once at construction.
    return appPackageName(applicationContextProvider.get());
  }

  public static ModelDownloaderComponent_MainModule_AppPackageNameFactory create(
      a_2<Context> applicationContextProvider) {
    return new ModelDownloaderComponent_MainModule_AppPackageNameFactory(applicationContextProvider);
  }

  /**
   * A null result from MainModule.appPackageName fails here instead of being injected.
   */
  public static String appPackageName(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ModelDownloaderComponent.MainModule.appPackageName(applicationContext));
  }
}
