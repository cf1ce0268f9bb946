// Stand-in for WorkManager's Processor: the works started, by id.
package androidx.work.impl;

import java.util.HashMap;

import values.Tuple;

public class Processor {
    public final HashMap<String, Tuple> started = new HashMap<>();

    /** False when the work is already running. */
    public synchronized boolean startWork(String id, Tuple runtimeExtras) {
        if (started.containsKey(id)) {
            return false;
        }
        started.put(id, runtimeExtras);
        return true;
    }
}
