/*
 * Builds the object graph that yields a FirebaseModelDownloader. The builder takes six inputs (an
 * application context, a FirebaseApp, two Dependency handles and two executors) and rejects null
 * as each is set. build then fails if any input was never set. The component wraps these inputs in
 * providers and chains factories from them. The logger, event sender, version code, file manager
 * and shared-preferences helper are held in DoubleCheck, so each is created at most once per
 * component. Options and both download services are created anew on every call.
 * SharedPreferencesUtil and CustomModel.Factory depend on each other, so DelegateFactory
 * placeholders break that cycle until the end of initialize.
 */
package com.google.firebase.ml.modeldownloader;

import static com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions.checkBuilderRequirement;
import static com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.DaggerGenerated;
import com.google.firebase.ml.modeldownloader.dagger.internal.DelegateFactory;
import com.google.firebase.ml.modeldownloader.dagger.internal.DoubleCheck;
import com.google.firebase.ml.modeldownloader.dagger.internal.InstanceFactory;
import com.google.firebase.ml.modeldownloader.internal.CustomModelDownloadService;
import com.google.firebase.ml.modeldownloader.internal.DataTransportMlEventSender_Factory;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger_Factory;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService_Factory;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager_Factory;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil_Factory;

import java.util.concurrent.Executor;

import i4.Dependency;

import app.lazy.Provider;

@DaggerGenerated
final class DaggerModelDownloaderComponent {
  private DaggerModelDownloaderComponent() {
  }

  /**
   * Returns a fresh builder with nothing set; all six setters must be called before build
   * succeeds.
   */
  public static ModelDownloaderComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ModelDownloaderComponent.Builder {
    private Executor setBgExecutor;

    private FirebaseApp setFirebaseApp;

    private Executor setBlockingExecutor;

    private Dependency setFis;

    private Dependency setTransportFactory;

    private Context setApplicationContext;

    private Builder() {
    }

    @Override
    public Builder setBgExecutor(Executor executor) {
      // Null is rejected here, when the value is set, so build only has to check whether each
      // setter was called at all.
      this.setBgExecutor = checkNotNull(executor);
      return this;
    }

    @Override
    public Builder setFirebaseApp(FirebaseApp firebaseApp) {
      this.setFirebaseApp = checkNotNull(firebaseApp);
      return this;
    }

    @Override
    public Builder setBlockingExecutor(Executor executor) {
      this.setBlockingExecutor = checkNotNull(executor);
      return this;
    }

    @Override
    public Builder setFis(Dependency dep) {
      this.setFis = checkNotNull(dep);
      return this;
    }

    @Override
    public Builder setTransportFactory(Dependency dep) {
      this.setTransportFactory = checkNotNull(dep);
      return this;
    }

    @Override
    public Builder setApplicationContext(Context context) {
      this.setApplicationContext = checkNotNull(context);
      return this;
    }

    @Override
    public ModelDownloaderComponent build() {
      // The first input in this order that was never set is the one the failure names; a builder
      // missing both context and app reports the context.
      checkBuilderRequirement(setApplicationContext, Context.class);
      checkBuilderRequirement(setFirebaseApp, FirebaseApp.class);
      checkBuilderRequirement(setFis, Dependency.class);
      checkBuilderRequirement(setTransportFactory, Dependency.class);
      checkBuilderRequirement(setBlockingExecutor, Executor.class);
      checkBuilderRequirement(setBgExecutor, Executor.class);
      // The transport factory is passed on but not stored by the component; it is only reached
      // through its provider.
      return new ModelDownloaderComponentImpl(setApplicationContext, setFirebaseApp, setFis, setTransportFactory, setBlockingExecutor, setBgExecutor);
    }
  }

  public static final class ModelDownloaderComponentImpl implements ModelDownloaderComponent {
    private final ModelDownloaderComponentImpl modelDownloaderComponentImpl = this;

    private Provider setFirebaseAppProvider;

    private Provider setApplicationContextProvider;

    private Provider firebaseOptionsProvider;

    private Provider persistenceKeyProvider;

    private Provider modelFileManagerProvider;

    private Provider sharedPreferencesUtilProvider;

    /**
     * Kept as the concrete factory type because CustomModel_Factory_Impl.create needs it to back
     * the CustomModel.Factory placeholder.
     */
    private CustomModel_Factory customModelProvider;

    private Provider modelFileDownloadServiceProvider;

    private Provider factoryProvider;

    private Provider firebaseMlLoggerProvider;

    private Provider setTransportFactoryProvider;

    private Provider dataTransportMlEventSenderProvider;

    private Provider appPackageNameProvider;

    private Provider appVersionCodeProvider;

    private final FirebaseApp setFirebaseApp;

    private final Context setApplicationContext;

    private final Dependency setFis;

    private final Executor setBlockingExecutor;

    private final Executor setBgExecutor;

    private ModelDownloaderComponentImpl(Context setApplicationContextParam,
        FirebaseApp setFirebaseAppParam, Dependency setFisParam,
        Dependency setTransportFactoryParam, Executor setBlockingExecutorParam,
        Executor setBgExecutorParam) {
      this.setFirebaseApp = setFirebaseAppParam;
      this.setApplicationContext = setApplicationContextParam;
      this.setFis = setFisParam;
      this.setBlockingExecutor = setBlockingExecutorParam;
      this.setBgExecutor = setBgExecutorParam;

      // Builds the provider graph once; the per-call methods below read both the stored inputs and
      // these providers.
      initialize(setApplicationContextParam, setFirebaseAppParam, setFisParam, setTransportFactoryParam, setBlockingExecutorParam, setBgExecutorParam);

    }

    private FirebaseOptions firebaseOptions() {
      // Recomputed from the app on each call rather than taken from firebaseOptionsProvider.
      return ModelDownloaderComponent_MainModule_FirebaseOptionsFactory.firebaseOptions(setFirebaseApp);
    }

    private CustomModelDownloadService customModelDownloadService() {
      // A new service on each call, sharing the component-wide logger and model factory.
      return new CustomModelDownloadService(setApplicationContext, firebaseOptions(), setFis, (FirebaseMlLogger) firebaseMlLoggerProvider.get(), (CustomModel.Factory) factoryProvider.get(), setBlockingExecutor);
    }

    private ModelFileDownloadService modelFileDownloadService() {
      // Also new per call; only the logger, file manager, preferences helper and factory are
      // shared with other users.
      return new ModelFileDownloadService(setApplicationContext, (FirebaseMlLogger) firebaseMlLoggerProvider.get(), (ModelFileManager) modelFileManagerProvider.get(), (SharedPreferencesUtil) sharedPreferencesUtilProvider.get(), (CustomModel.Factory) factoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context setApplicationContextParam,
        final FirebaseApp setFirebaseAppParam, final Dependency setFisParam,
        final Dependency setTransportFactoryParam, final Executor setBlockingExecutorParam,
        final Executor setBgExecutorParam) {
      // Wraps objects already in hand so they can feed factories that expect providers.
      this.setFirebaseAppProvider = InstanceFactory.create(setFirebaseAppParam);
      this.setApplicationContextProvider = InstanceFactory.create(setApplicationContextParam);
      this.firebaseOptionsProvider = ModelDownloaderComponent_MainModule_FirebaseOptionsFactory.create(setFirebaseAppProvider);
      this.persistenceKeyProvider = ModelDownloaderComponent_MainModule_PersistenceKeyFactory.create(setFirebaseAppProvider);
      // Placeholders for providers in a dependency cycle; their delegates are set at the end.
      this.sharedPreferencesUtilProvider = new DelegateFactory<>();
      // Receives the preferences placeholder before its delegate exists, so calling get on this
      // provider works only after initialize finishes.
      this.modelFileManagerProvider = DoubleCheck.provider(ModelFileManager_Factory.create(setApplicationContextProvider, persistenceKeyProvider, sharedPreferencesUtilProvider));
      this.factoryProvider = new DelegateFactory<>();
      // Built inside out: the transport factory feeds a single event sender; the context gives the
      // package name, which feeds a single version code; options, preferences placeholder, sender,
      // package name and version code feed a single logger. That logger, the file manager, the
      // preferences placeholder and the factory placeholder then feed the file-download-service
      // provider, which is not cached, and that provider backs the CustomModel factory.
      this.customModelProvider = CustomModel_Factory.create(modelFileDownloadServiceProvider = ModelFileDownloadService_Factory.create(setApplicationContextProvider, firebaseMlLoggerProvider = DoubleCheck.provider(FirebaseMlLogger_Factory.create(firebaseOptionsProvider, sharedPreferencesUtilProvider, dataTransportMlEventSenderProvider = DoubleCheck.provider(DataTransportMlEventSender_Factory.create(setTransportFactoryProvider = InstanceFactory.create(setTransportFactoryParam))), appPackageNameProvider = ModelDownloaderComponent_MainModule_AppPackageNameFactory.create(setApplicationContextProvider), appVersionCodeProvider = DoubleCheck.provider(ModelDownloaderComponent_MainModule_AppVersionCodeFactory.create(setApplicationContextProvider, appPackageNameProvider)))), modelFileManagerProvider, sharedPreferencesUtilProvider, factoryProvider));
      // Fills the factory placeholder, so every provider built above that took factoryProvider now
      // resolves to this factory.
      DelegateFactory.setDelegate(factoryProvider, CustomModel_Factory_Impl.create(customModelProvider));
      // Filled last because the preferences helper itself needs the factory provider; DoubleCheck
      // keeps one helper per component.
      DelegateFactory.setDelegate(sharedPreferencesUtilProvider, DoubleCheck.provider(SharedPreferencesUtil_Factory.create(setFirebaseAppProvider, factoryProvider)));
    }

    @Override
    public FirebaseModelDownloader getModelDownloader() {
      // Each call returns a new downloader with fresh options and download services, but with the
      // same cached preferences helper, file manager, logger and factory.
      return new FirebaseModelDownloader(firebaseOptions(), (SharedPreferencesUtil) sharedPreferencesUtilProvider.get(), modelFileDownloadService(), customModelDownloadService(), (ModelFileManager) modelFileManagerProvider.get(), (FirebaseMlLogger) firebaseMlLoggerProvider.get(), setBgExecutor, setBlockingExecutor, (CustomModel.Factory) factoryProvider.get());
    }
  }
}
