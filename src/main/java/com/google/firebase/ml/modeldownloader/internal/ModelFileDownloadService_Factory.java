/*
 * Builds ModelFileDownloadService objects for dependency injection by holding five unresolved
 * providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which runs the service constructor. The create method only wraps the providers, so no dependency
 * is fetched until get is called.
 */
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import app.lazy.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelFileDownloadService_Factory implements Factory<ModelFileDownloadService> {
  /**
   * Providers are stored as given, and none is queried here, so whether repeated gets share an
   * object is up to each provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseMlLogger> eventLoggerProvider;

  private final Provider<ModelFileManager> modelFileManagerProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<CustomModel.Factory> modelFactoryProvider;

  public ModelFileDownloadService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseMlLogger> eventLoggerProvider,
      Provider<ModelFileManager> modelFileManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<CustomModel.Factory> modelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.modelFileManagerProvider = modelFileManagerProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public ModelFileDownloadService get() {
    // Providers are queried left to right on every call, in the service constructor's parameter
    // order. Because newInstance always uses new, two get calls yield two distinct services.
    return newInstance(contextProvider.get(), eventLoggerProvider.get(), modelFileManagerProvider.get(), sharedPreferencesUtilProvider.get(), modelFactoryProvider.get());
  }

  /**
   * Same result as calling the constructor, which is public.
   */
  public static ModelFileDownloadService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseMlLogger> eventLoggerProvider,
      Provider<ModelFileManager> modelFileManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<CustomModel.Factory> modelFactoryProvider) {
    return new ModelFileDownloadService_Factory(contextProvider, eventLoggerProvider, modelFileManagerProvider, sharedPreferencesUtilProvider, modelFactoryProvider);
  }

  /**
   * Builds the service directly from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static ModelFileDownloadService newInstance(Context context, FirebaseMlLogger eventLogger,
      ModelFileManager modelFileManager, SharedPreferencesUtil sharedPreferencesUtil,
      CustomModel.Factory modelFactory) {
    return new ModelFileDownloadService(context, eventLogger, modelFileManager, sharedPreferencesUtil, modelFactory);
  }
}
