package com.google.firebase.components;

/**
 * Stand-in for a Firebase component: a service a registrar offers.
 */
public interface Component<T> {
}
