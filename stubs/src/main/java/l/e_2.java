// Stand-in for AndroidX's ComponentActivity as far as its saved-state controller s.
package l;

public class e_2 {
    public final f_2 s = new f_2();
}
