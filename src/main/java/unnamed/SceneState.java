/*
 * Value holder whose equality, hash and text form cover all four constructor fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SceneState {
    public final ArrayList entries;
    public final ArrayList overlayScenes;
    public final SignalKey currentScene;
    public final ArrayList previousScenes;

    public SceneState(ArrayList entries2, ArrayList overlayScenes2, SignalKey currentScene2, ArrayList previousScenes2) {
        entries = entries2;
        overlayScenes = overlayScenes2;
        currentScene = currentScene2;
        previousScenes = previousScenes2;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (obj2 != null) {
            Class<?> otherClass = obj2.getClass();
            // Uses an exact class comparison rather than instanceof. Lists compare element by
            // element, and currentScene through Intrinsics.areEqual.
            if (SceneState.class == otherClass) {
                SceneState sceneStateResult = (SceneState) obj2;
                if (entries.equals(sceneStateResult.entries)
                        && overlayScenes.equals(sceneStateResult.overlayScenes)
                        && Intrinsics.areEqual(currentScene, sceneStateResult.currentScene)
                        && previousScenes.equals(sceneStateResult.previousScenes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result works out to 31 × (the sum of the four field hashes), so hashes 1, 2, 3 and 4
        // give 310. Swapping the values of two fields leaves the hash unchanged.
        int hashResult = entries.hashCode() * 31;
        int topLevelScenes = overlayScenes.hashCode() * 31 + hashResult;

        topLevelScenes = currentScene.hashCode() * 31 + topLevelScenes;
        topLevelScenes = previousScenes.hashCode() * 31 + topLevelScenes;

        return topLevelScenes;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, each list through its own toString.
        return "SceneState(entries=" + entries + ", overlayScenes=" + overlayScenes + ", currentScene=" + currentScene + ", previousScenes=" + previousScenes + ")";
    }
}
