// Stand-in for the app-set ID storage failure.
package w2;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
