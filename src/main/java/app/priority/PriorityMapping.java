package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

import util.Strings;

/** Class representing the mapping between {@code Priority} and an {@code int value}. */
public abstract class PriorityMapping {
    /**
     * Reverse of priorityToValue. It is filled once in the static block, so the two maps must stay
     * one-to-one.
     */
    public static final SparseArray valueToPriority = new SparseArray<>();
    public static final HashMap priorityToValue = new HashMap<>();

    static {
        // Each value must be unique. If two priorities share a value, the reverse map keeps only
        // one of them.
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // Build the reverse lookup from the forward map
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append((Integer) priorityToValue.get(priority), priority);
        }
    }

    /**
     * Map a Priority to a value.
     *
     * @param priority a {@code Priority}
     * @return the Priority's corresponding value
     */
    public static int toValue(Priority priority) {
        // A Priority missing from the map is a setup error, so this throws IllegalStateException
        // rather than IllegalArgumentException.
        Integer value = (Integer)priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return value;
        }
    }

    /**
     * Map a value to a Priority.
     *
     * @param value the Priority's corresponding value
     * @return the mapped Priority
     */
    public static Priority fromValue(int value) {
        // Only 0, 1 and 2 map back; any other int throws.
        Priority priority = (Priority)valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(Strings.concat("Unknown Priority for value ", value));
        } else {
            return priority;
        }
    }

}
