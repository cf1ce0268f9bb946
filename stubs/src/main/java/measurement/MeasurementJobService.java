package measurement;

import a3.v0_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.measurement.task.TaskRunnable;

import holder.ValueHolder;

/** Stand-in for the analytics SDK's upload job service: each job finishes through TaskRunnable kind 21. */
public class MeasurementJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(params, new ValueHolder(this), new v0_2(), 21));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A fixed false, which asks the system not to reschedule a stopped job.
        return false;
    }

    public void finishJob(JobParameters params) {
        jobFinished(params, false);
    }
}
