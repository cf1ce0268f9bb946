package com.google.firebase.ml.modeldownloader.dagger.internal;

/**
 * Stand-in for the shaded Dagger record of a factory's qualifiers.
 */
public @interface QualifierMetadata {
    String[] value() default {};
}
