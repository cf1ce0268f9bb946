// Stand-in for AndroidX's Consumer.accept, as a result callback.
package reply;

import callback.ResultCallback;

public interface ReplyHandler extends ResultCallback {
    void onReply(Object reply);
}
