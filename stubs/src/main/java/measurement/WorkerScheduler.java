package measurement;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the analytics SDK's worker scheduler; the stand-in's worker is the main looper. */
public class WorkerScheduler extends Component {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WorkerScheduler(Object owner) {
        super(owner);
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
