// Stand-in for WorkManager's WorkSpec id part; model.WorkSpec extends it.
package p1;

public class j_2 {
    public final String a;

    public j_2(String a) {
        this.a = a;
    }
}
