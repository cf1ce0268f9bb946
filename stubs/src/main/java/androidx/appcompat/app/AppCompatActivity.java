package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AndroidX activity that HomeActivity extends: a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
