package com.google.firebase.ml.modeldownloader.dagger.internal;

/**
 * Stand-in for the shaded Dagger record of a factory's scope.
 */
public @interface ScopeMetadata {
    String value() default "";
}
