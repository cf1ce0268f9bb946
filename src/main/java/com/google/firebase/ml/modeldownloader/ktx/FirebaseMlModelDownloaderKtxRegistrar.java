/*
 * Registers this library's components with Firebase by returning the shared list held in
 * ComponentHolder.components; getComponents does no other work.
 */
package com.google.firebase.ml.modeldownloader.ktx;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import g5.ComponentHolder;

public final class FirebaseMlModelDownloaderKtxRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return ComponentHolder.components;
    }
}
