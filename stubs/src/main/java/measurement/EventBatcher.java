package measurement;

import a3.o1_2;

/** Stand-in for the analytics SDK's event batcher component (nothing to batch here). */
public class EventBatcher extends Component {
    public EventBatcher(o1_2 owner) {
        super(owner);
    }
}
