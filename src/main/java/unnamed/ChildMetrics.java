/*
 * Contract exposing a size packed into a long, bounds and density, with a shared companion
 * instance.
 */
package unnamed;

public interface ChildMetrics {
   MetricsCompanion Companion = MetricsCompanion.instance;

   long packedSize();

   MetricsBounds getBounds();

   float getDensity();
}
