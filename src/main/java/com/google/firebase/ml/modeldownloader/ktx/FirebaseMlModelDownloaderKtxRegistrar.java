package com.google.firebase.ml.modeldownloader.ktx;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import g5.h_2;

import java.util.List;

public final class FirebaseMlModelDownloaderKtxRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Returns a static list held elsewhere; no components are built here.
        return h_2.r;
    }
}
