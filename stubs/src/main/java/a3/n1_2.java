package a3;

import android.os.Handler;
import android.os.Looper;

import measurement.Component;

/** Stand-in for the analytics SDK's worker scheduler; the stand-in's worker is the main looper. */
public class n1_2 extends Component {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public n1_2(Object owner) {
        super(owner);
    }

    public void s(Runnable task) {
        handler.post(task);
    }
}
