package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for a Firebase library's list of the components it offers.
 */
public interface ComponentRegistrar {
    List<? extends Component<?>> getComponents();
}
