package com.google.firebase.ml.modeldownloader.dagger.internal;

/**
 * Stand-in for the shaded Dagger marker of generated code.
 */
public @interface DaggerGenerated {
}
