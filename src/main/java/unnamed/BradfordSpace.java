/*
 * ChromaticSpace that passes its matrix to the superclass and prints as Bradford.
 */
package unnamed;

public final class BradfordSpace extends ChromaticSpace {
    @Override
    public final String toString() {
        return "Bradford";
    }

    public BradfordSpace(float[] matrix) {
        super(matrix);
    }
}
