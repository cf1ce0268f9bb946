package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of FirebaseMlLogger.
 */
public final class FirebaseMlLogger_Factory implements Factory<FirebaseMlLogger> {
    private final a_2<FirebaseOptions> optionsProvider;
    private final a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider;
    private final a_2<DataTransportMlEventSender> eventSenderProvider;
    private final a_2<String> appPackageNameProvider;
    private final a_2<String> appVersionCodeProvider;

    private FirebaseMlLogger_Factory(a_2<FirebaseOptions> optionsProvider,
            a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider, a_2<DataTransportMlEventSender> eventSenderProvider,
            a_2<String> appPackageNameProvider, a_2<String> appVersionCodeProvider) {
        this.optionsProvider = optionsProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.appPackageNameProvider = appPackageNameProvider;
        this.appVersionCodeProvider = appVersionCodeProvider;
    }

    @Override
    public FirebaseMlLogger get() {
        return new FirebaseMlLogger(optionsProvider.get(), sharedPreferencesUtilProvider.get(), eventSenderProvider.get(),
                appPackageNameProvider.get(), appVersionCodeProvider.get());
    }

    public static FirebaseMlLogger_Factory create(a_2<FirebaseOptions> optionsProvider,
            a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider, a_2<DataTransportMlEventSender> eventSenderProvider,
            a_2<String> appPackageNameProvider, a_2<String> appVersionCodeProvider) {
        return new FirebaseMlLogger_Factory(optionsProvider, sharedPreferencesUtilProvider, eventSenderProvider,
                appPackageNameProvider, appVersionCodeProvider);
    }
}
