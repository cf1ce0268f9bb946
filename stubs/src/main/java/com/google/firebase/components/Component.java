package com.google.firebase.components;

/**
 * Stand-in for a Firebase component: a service a registrar offers. One thing with y3.Component,
 * which extends it.
 */
public interface Component<T> {
}
