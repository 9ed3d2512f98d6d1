/*
 * Contract with two float operations: one-argument gamma and two-argument mix.
 */
package unnamed;

public interface ChannelFunction {
    float gamma(float value);

    float mix(float first, float second);
}
