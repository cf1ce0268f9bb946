package a3;

import measurement.ConditionalProperty;
import measurement.PropertyEntry;

/** Stand-in for the analytics SDK's conditional property under its short names: package r, property t. */
public class f_2 extends ConditionalProperty {
    public final String r;
    public final PropertyEntry t = userProperty;

    public f_2(String packageName, PropertyEntry property) {
        super(property);
        r = packageName;
    }
}
