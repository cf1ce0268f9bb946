package d5;

import android.app.Activity;

/**
 * Stand-in for the AndroidX component activity that HomeActivity extends: a plain Activity.
 */
public class a_2 extends Activity {
}
