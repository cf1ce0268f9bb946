package measurement;

import a3.l3;

/** Stand-in for the analytics SDK's consent call with this app's own request (kind 1, the only one used here). */
public class SendAppConsentTask extends SendConsentTask {
    public SendAppConsentTask(l3 task, int kind) {
        super(task, task.w(false), kind);
    }
}
