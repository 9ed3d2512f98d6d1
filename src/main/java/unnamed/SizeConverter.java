package unnamed;

/**
 * Converts a packed long to a pixel float using a Density2.
 */
public interface SizeConverter {
    float convertToPx(long j, Density2 density2);
}
