package unnamed;

public interface ThemedProvider extends StyleSource {
    /**
     * The default style is the shared DEFAULT instance; implementers override this to supply their
     * own.
     */
    default AnimationLauncher getStyle() {
        return AnimationLaunchers.DEFAULT;
    }
}
