package s;

/** Stand-in for the AndroidX receiver-registration helper of SDK 33 and later: the same call as f_2's a(...). */
public class g_2 extends f_2 {
}
