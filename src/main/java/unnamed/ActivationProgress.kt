/*
 * How far the automatic wireless ADB activation on one boot got (NetworkActivationCheck): still
 * pending, or complete once it reached READY.
 */
package unnamed

enum class ActivationProgress {
    PENDING,
    COMPLETE
}
