package z3;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's direct executor: runs the command on the calling thread.
 */
public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
