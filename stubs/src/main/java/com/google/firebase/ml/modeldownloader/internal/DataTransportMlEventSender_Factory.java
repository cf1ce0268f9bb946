package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;

import e5.a_2;
import i4.Dependency;

/**
 * Stand-in for the Dagger factory of DataTransportMlEventSender.
 */
public final class DataTransportMlEventSender_Factory implements Factory<DataTransportMlEventSender> {
    private final a_2<Dependency> transportFactoryProvider;

    private DataTransportMlEventSender_Factory(a_2<Dependency> transportFactoryProvider) {
        this.transportFactoryProvider = transportFactoryProvider;
    }

    @Override
    public DataTransportMlEventSender get() {
        return new DataTransportMlEventSender(transportFactoryProvider.get());
    }

    public static DataTransportMlEventSender_Factory create(a_2<Dependency> transportFactoryProvider) {
        return new DataTransportMlEventSender_Factory(transportFactoryProvider);
    }
}
