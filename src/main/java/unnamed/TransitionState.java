package unnamed;

/**
 * Names three transition states, declared as PreEnter, Visible, PostExit.
 */
public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
