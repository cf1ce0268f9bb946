/*
 * Supplies the application version code as an injectable String. get() reads a Context and a
 * package name from two stored sources and hands both to MainModule.appVersionCode through the
 * static appVersionCode wrapper, which rejects null. The metadata marks it Singleton, but this
 * class keeps no result. Any reuse of a single value has to come from whatever wraps the factory;
 * used on its own, get() repeats the lookup each time.
 */
package com.google.firebase.ml.modeldownloader;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import e5.a_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ModelDownloaderComponent_MainModule_AppVersionCodeFactory implements Factory<String> {
  private final a_2<Context> applicationContextProvider;

  /**
   * Source of the package name whose version code is looked up; its value is read fresh on each
   * get().
   */
  private final a_2<String> appPackageNameProvider;

  public ModelDownloaderComponent_MainModule_AppVersionCodeFactory(
      a_2<Context> applicationContextProvider, a_2<String> appPackageNameProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPackageNameProvider = appPackageNameProvider;
  }

  @Override
  public String get() {
    return appVersionCode(applicationContextProvider.get(), appPackageNameProvider.get());
  }

  public static ModelDownloaderComponent_MainModule_AppVersionCodeFactory create(
      a_2<Context> applicationContextProvider, a_2<String> appPackageNameProvider) {
    return new ModelDownloaderComponent_MainModule_AppVersionCodeFactory(applicationContextProvider, appPackageNameProvider);
  }

  /**
   * A null result from MainModule.appVersionCode fails here instead of being injected.
   */
  public static String appVersionCode(Context applicationContext, String appPackageName) {
    return Preconditions.checkNotNullFromProvides(ModelDownloaderComponent.MainModule.appVersionCode(applicationContext, appPackageName));
  }
}
