/*
 * Acts as a Kotlin Function0 whose result depends on kind. Kind 0 reads value as a Vector2Pair and
 * wraps a packed long from CoroutineLauncher.resolve in a LongValue. Any other kind reads value as
 * an ItemList and builds a MultiValueMap from its items.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Produces one of two results, chosen by index.
 */
public final class ResultMapper implements Function0 {

    /**
     * value must have the type that kind expects, or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final Object value;

    public ResultMapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Vector2Pair vector2Pair = (Vector2Pair) value;
                    long packed = CoroutineLauncher.resolve(vector2Pair.first, vector2Pair.second,
                            MotionTokens.DEFAULT.valueAt(0.0F));
                    return new LongValue(packed);
                }
            default:
                {
                    ArrayList list = ((ItemList) value).items;
                    MapBuilder mapBuilderLinkedHashMap = new MapBuilder(list.size());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        IndexedEntry indexedValue = (IndexedEntry) list.get(i);
                        // Example of the key choice: an entry with index 3 and value x is keyed by
                        // PairKey(3, x), while an entry with a null value is keyed by the Integer
                        // 3.
                        MultiValueMap.addEntry(mapBuilderLinkedHashMap, indexedValue.value != null
                                ? new PairKey(Integer.valueOf(indexedValue.index), indexedValue.value)
                                : Integer.valueOf(indexedValue.index), indexedValue);
                    }
                    return new MultiValueMap(mapBuilderLinkedHashMap);
                }
        }
    }
}
