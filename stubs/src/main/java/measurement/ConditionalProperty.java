package measurement;

/** Stand-in for the analytics SDK's conditional user property (a3.f_2 extends it). */
public class ConditionalProperty {
    public final PropertyEntry userProperty;

    public ConditionalProperty(PropertyEntry userProperty) {
        this.userProperty = userProperty;
    }
}
