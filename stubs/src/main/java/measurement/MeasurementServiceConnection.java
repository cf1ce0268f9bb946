package measurement;

import a3.l3;

/** Stand-in for the analytics SDK's service connection; task is the connection task it reports to. */
public class MeasurementServiceConnection {
    public l3 task;
}
