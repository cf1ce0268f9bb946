/*
 * Builds FirebaseModelDownloader objects for dependency injection. The constructor, or the static
 * create method, stores nine value sources. Each get() call asks every source for one value and
 * hands the nine results, in a fixed order, to newInstance, which calls the
 * FirebaseModelDownloader constructor. Nothing is cached, so every get() yields a new downloader;
 * whether its collaborators are shared depends on what each source returns. newInstance can also
 * be called directly with ready-made collaborators.
 */
package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.QualifierMetadata;
import com.google.firebase.ml.modeldownloader.dagger.internal.ScopeMetadata;
import com.google.firebase.ml.modeldownloader.internal.CustomModelDownloadService;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil;

import java.util.concurrent.Executor;

import e5.a_2;

/**
 * The qualifier metadata names Background and Blocking. Because bgExecutorProvider and
 * blockingExecutorProvider have the same type, swapping them anywhere below would still compile
 * but would give each executor to the other's parameter.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.google.firebase.annotations.concurrent.Background",
  "com.google.firebase.annotations.concurrent.Blocking"
})
@DaggerGenerated
public final class FirebaseModelDownloader_Factory implements Factory<FirebaseModelDownloader> {
  private final a_2<FirebaseOptions> firebaseOptionsProvider;

  private final a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final a_2<ModelFileDownloadService> fileDownloadServiceProvider;

  private final a_2<CustomModelDownloadService> modelDownloadServiceProvider;

  private final a_2<ModelFileManager> fileManagerProvider;

  private final a_2<FirebaseMlLogger> eventLoggerProvider;

  // Source of the executor passed as bgExecutor; only its name and position keep it apart from
  // blockingExecutorProvider.
  private final a_2<Executor> bgExecutorProvider;

  private final a_2<Executor> blockingExecutorProvider;

  private final a_2<CustomModel.Factory> modelFactoryProvider;

  // Stores the sources without calling them, so nothing is built until get() runs.
  public FirebaseModelDownloader_Factory(a_2<FirebaseOptions> firebaseOptionsProvider,
      a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      a_2<ModelFileDownloadService> fileDownloadServiceProvider,
      a_2<CustomModelDownloadService> modelDownloadServiceProvider,
      a_2<ModelFileManager> fileManagerProvider, a_2<FirebaseMlLogger> eventLoggerProvider,
      a_2<Executor> bgExecutorProvider, a_2<Executor> blockingExecutorProvider,
      a_2<CustomModel.Factory> modelFactoryProvider) {
    this.firebaseOptionsProvider = firebaseOptionsProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.modelDownloadServiceProvider = modelDownloadServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.bgExecutorProvider = bgExecutorProvider;
    this.blockingExecutorProvider = blockingExecutorProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public FirebaseModelDownloader get() {
    // Arguments are evaluated left to right, so building collaborators happens in parameter order,
    // firebaseOptions first and modelFactory last. A failure in any source ends the call before a
    // downloader exists.
    return newInstance(firebaseOptionsProvider.get(), sharedPreferencesUtilProvider.get(), fileDownloadServiceProvider.get(), modelDownloadServiceProvider.get(), fileManagerProvider.get(), eventLoggerProvider.get(), bgExecutorProvider.get(), blockingExecutorProvider.get(), modelFactoryProvider.get());
  }

  // Equivalent to the constructor with the same nine sources in the same order.
  public static FirebaseModelDownloader_Factory create(a_2<FirebaseOptions> firebaseOptionsProvider,
      a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      a_2<ModelFileDownloadService> fileDownloadServiceProvider,
      a_2<CustomModelDownloadService> modelDownloadServiceProvider,
      a_2<ModelFileManager> fileManagerProvider, a_2<FirebaseMlLogger> eventLoggerProvider,
      a_2<Executor> bgExecutorProvider, a_2<Executor> blockingExecutorProvider,
      a_2<CustomModel.Factory> modelFactoryProvider) {
    return new FirebaseModelDownloader_Factory(firebaseOptionsProvider, sharedPreferencesUtilProvider, fileDownloadServiceProvider, modelDownloadServiceProvider, fileManagerProvider, eventLoggerProvider, bgExecutorProvider, blockingExecutorProvider, modelFactoryProvider);
  }

  // Performs no null checks: each argument goes straight to the FirebaseModelDownloader
  // constructor in the order it declares.
  public static FirebaseModelDownloader newInstance(FirebaseOptions firebaseOptions,
      SharedPreferencesUtil sharedPreferencesUtil, ModelFileDownloadService fileDownloadService,
      CustomModelDownloadService modelDownloadService, ModelFileManager fileManager,
      FirebaseMlLogger eventLogger, Executor bgExecutor, Executor blockingExecutor,
      CustomModel.Factory modelFactory) {
    return new FirebaseModelDownloader(firebaseOptions, sharedPreferencesUtil, fileDownloadService, modelDownloadService, fileManager, eventLogger, bgExecutor, blockingExecutor, modelFactory);
  }
}
