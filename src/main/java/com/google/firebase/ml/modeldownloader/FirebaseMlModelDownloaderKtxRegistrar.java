/*
 * Registers the model downloader's Firebase components by returning the list held in
 * ComponentHolder's static components field.
 */
package com.google.firebase.ml.modeldownloader;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import g5.ComponentHolder;

import java.util.List;

public final class FirebaseMlModelDownloaderKtxRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    return ComponentHolder.components;
  }
}
