/*
 * Immutable holder pairing a Compose MutableState with an EventWrapper; both references are fixed
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResultPair {

    public final MutableState result;
    public final EventWrapper event;

    public ResultPair(MutableState result, EventWrapper event) {
        this.result = result;
        this.event = event;
    }
}
