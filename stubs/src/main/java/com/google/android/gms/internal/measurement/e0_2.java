package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import values.Tuple;

import measurement.EesException;

/**
 * Stand-in for the event-editing engine. The stand-in has no editing rules: b(event) applies to
 * every event and leaves c as (event, event, no created events).
 */
public final class e0_2 {
    public Tuple c;

    public boolean b(b_2 event) throws EesException {
        c = new Tuple(event, event, new ArrayList<b_2>());
        return true;
    }
}
