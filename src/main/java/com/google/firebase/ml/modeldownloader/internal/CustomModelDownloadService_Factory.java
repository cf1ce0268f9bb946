/*
 * Supplies CustomModelDownloadService instances to a Dagger dependency graph. The constructor
 * stores six a_2 values, one per service dependency. get calls each one's get and passes the
 * results to newInstance, which hands them to the service constructor in the same order. create is
 * a static equivalent of the constructor.
 */
package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;

import e5.a_2;

import java.util.concurrent.Executor;

@ScopeMetadata
@QualifierMetadata("com.google.firebase.annotations.concurrent.Blocking")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomModelDownloadService_Factory implements Factory<CustomModelDownloadService> {
  // Nothing is cached here: each get call reads all six fields again, and every call builds a new
  // service.
  private final a_2<Context> contextProvider;

  private final a_2<FirebaseOptions> optionsProvider;

  private final a_2<i4.Dependency> installationsApiProvider;

  private final a_2<FirebaseMlLogger> eventLoggerProvider;

  private final a_2<CustomModel.Factory> modelFactoryProvider;

  private final a_2<Executor> blockingExecutorProvider;

  public CustomModelDownloadService_Factory(a_2<Context> contextProvider,
      a_2<FirebaseOptions> optionsProvider, a_2<i4.Dependency> installationsApiProvider,
      a_2<FirebaseMlLogger> eventLoggerProvider, a_2<CustomModel.Factory> modelFactoryProvider,
      a_2<Executor> blockingExecutorProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.installationsApiProvider = installationsApiProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
  }

  @Override
  public CustomModelDownloadService get() {
    // Arguments follow newInstance's parameter order: context, options, installations dependency,
    // logger, model factory, then executor.
    return newInstance(contextProvider.get(), optionsProvider.get(), installationsApiProvider.get(), eventLoggerProvider.get(), modelFactoryProvider.get(), blockingExecutorProvider.get());
  }

  // Returns a new factory on every call, identical to using the constructor directly.
  public static CustomModelDownloadService_Factory create(a_2<Context> contextProvider,
      a_2<FirebaseOptions> optionsProvider,
      a_2<i4.Dependency> installationsApiProvider,
      a_2<FirebaseMlLogger> eventLoggerProvider,
      a_2<CustomModel.Factory> modelFactoryProvider,
      a_2<Executor> blockingExecutorProvider) {
    return new CustomModelDownloadService_Factory(contextProvider, optionsProvider, installationsApiProvider, eventLoggerProvider, modelFactoryProvider, blockingExecutorProvider);
  }

  // Lets code that already holds the dependencies build the service without a_2 wrappers. It adds
  // no checks and passes each argument straight to the service constructor.
  public static CustomModelDownloadService newInstance(Context context, FirebaseOptions options,
      i4.Dependency installationsApi, FirebaseMlLogger eventLogger, CustomModel.Factory modelFactory,
      Executor blockingExecutor) {
    return new CustomModelDownloadService(context, options, installationsApi, eventLogger, modelFactory, blockingExecutor);
  }
}
