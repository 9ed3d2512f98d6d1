/*
 * Resolves alignment values and exposes density, layout direction, width and font scale, all read
 * from an owner object whose type depends on kind. Kind 0 treats owner as a MeasureNode: resolve
 * searches that node and then each ancestor for a stored value for the key, and may run a node's
 * alignment provider under a snapshot read observer to produce one. Any other kind treats owner as
 * a LayoutOwner, defers resolve to the superclass and reads the other values from the owner's
 * density and root layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DensityBoundValue extends DensityScope {
    public final Object owner;
    /**
     * Selects how owner is cast: 0 for a MeasureNode, any other value for a LayoutOwner.
     */
    public final int kind;

    public DensityBoundValue(int kind, Object owner){
        super();
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public float resolve(AlignmentKey p0) {
        switch (kind) {
            case 0: {
                AlignmentKey alignment = p0;
                Function2 merger = alignment.merger;
                float value = Float.NaN;
                // A key with its own merger is answered by calling it with this scope and NaN, and
                // the node chain is not searched.
                if (merger != null) {
                    value = ((Number) merger.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasureNode originalModifierNode = (MeasureNode) this.owner;
                    // A node flagged to skip alignment answers NaN straight away.
                    if (originalModifierNode.skipAlignment) {
                        return value;
                    }
                    // The current node is held in a mutable box so the read-observer callback
                    // built below sees the same node the loop is visiting.
                    IpInfo nodeRef = new IpInfo();
                    nodeRef.value = originalModifierNode;
                    // Walk up the node chain until a value for the alignment is found
                    while (true) {
                        AlignmentValues lineValues = ((MeasureNode) nodeRef.value).alignmentValues;
                        float found = Float.NaN;
                        if (lineValues != null) {
                            // Keys and values are parallel arrays; a negative index means the key
                            // is absent, so found stays NaN.
                            int index = ArraySearch.indexOf(lineValues.keys, alignment);
                            if (index >= 0) {
                                found = lineValues.values[index];
                            }
                        }
                        if (!Float.isNaN(found)) {
                            ((MeasureNode) nodeRef.value).recordAlignmentUse(originalModifierNode.getLayoutNode(), alignment);
                            return alignment.merge(found, ((MeasureNode) nodeRef.value).getPosition(), originalModifierNode.getPosition());
                        }
                        MeasureNode modifierNode2 = (MeasureNode) nodeRef.value;
                        Function2 provider = modifierNode2.alignmentProvider;
                        // A node without a stored value can still compute one when it has a
                        // provider and its filter accepts the key; without a filter the provider
                        // is never consulted.
                        if (provider != null) {
                            Function1 filter = modifierNode2.alignmentFilter;
                            if (filter != null) {
                                if ((Boolean) filter.invoke(alignment)) {
                                    MeasureNode original = (MeasureNode) nodeRef.value;
                                    KeyedCache cache = original.alignmentCache;
                                    // The per-key record cache is created on first use, and one
                                    // AlignmentRecord is kept per key so repeated lookups reuse
                                    // it.
                                    if (cache == null) {
                                        long[] longs = EmptyArrays.LONGS;
                                        cache = new KeyedCache();
                                        original.alignmentCache = cache;
                                    }
                                    Object cached = cache.get(alignment);
                                    if (cached == null) {
                                        Object created = new AlignmentRecord(original.getAlignmentState(), original, alignment);
                                        cache.put(alignment, created);
                                        cached = created;
                                    }

                                    AlignmentRecord res = (AlignmentRecord) cached;
                                    NodeOwner owner = originalModifierNode.getLayoutNode().owner;
                                    // The record's state is refreshed on every visit, since the
                                    // node's alignment state may differ from when the record was
                                    // cached.
                                    res.state = ((MeasureNode) nodeRef.value).getAlignmentState();
                                    // The provider runs only when the layout node has an owner
                                    // with a snapshot observer; observeReads then tracks state
                                    // read during the computation against this record and key.
                                    if (owner != null) {
                                        ReadObserver observer = ((LayoutOwner) owner).getSnapshotObserver();
                                        if (observer != null) {
                                            Object key = MeasureNode.ALIGNMENT_OBSERVER;
                                            EffectAction reader = new EffectAction(provider, nodeRef, alignment, 9);
                                            observer.stateObserver.observeReads(res, key, reader);
                                        }
                                    }

                                    MeasureNode pair = (MeasureNode) nodeRef.value;
                                    pair.recordAlignmentUse(originalModifierNode.getLayoutNode(), alignment);
                                    float rawValue = Float.NaN;
                                    // Reads the node's values again because the provider may have
                                    // just filled them.
                                    lineValues = ((MeasureNode) nodeRef.value).alignmentValues;
                                    if (lineValues != null) {
                                        int index2 = ArraySearch.indexOf(lineValues.keys, alignment);
                                        if (index2 >= 0) {
                                            rawValue = lineValues.values[index2];
                                        }
                                    }
                                    if (!Float.isNaN(rawValue)) {
                                        float result = alignment.merge(rawValue, ((MeasureNode) nodeRef.value).getPosition(), originalModifierNode.getPosition());
                                        return result;
                                    }
                                }
                            }
                        }
                        // Nothing found at this node: climb to the parent; at the root the use is
                        // recorded on the last node and NaN is returned.
                        MeasureNode modifierNode = ((MeasureNode) nodeRef.value).getParent();
                        if (modifierNode == null) {
                            MeasureNode pair2 = (MeasureNode) nodeRef.value;
                            pair2.recordAlignmentUse(originalModifierNode.getLayoutNode(), alignment);
                            return value;
                        }
                        nodeRef.value = modifierNode;
                    }
                }
                return value;
            }
            default: {
                return super.resolve(p0);
            }
        }
    }

    @Override
    public final float getDensity2(){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0 -> {
                return ((MeasureNode) owner).getDensity();
            }
            default -> {
                return ((LayoutOwner) owner).getDensity().getDensity();
            }
        }
    }

    @Override
    public final CoroutineScope2 getLayoutDirection2(){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0 -> {
                return ((MeasureNode) owner).getLayoutDirection();
            }
            default -> {
                return ((LayoutOwner) owner).getLayoutDirection_2();
            }
        }
    }

    @Override
    public final int getLineCount(){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0 -> {
                return ((MeasureNode) owner).getMeasuredWidth();
            }
            default -> {
                // Other kinds report the root layout node's measured width.
                return ((LayoutOwner) owner).getRoot().layout.measurement.width;
            }
        }
    }

    @Override
    public final float getFontScale(){
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0 -> {
                return ((MeasureNode) owner).getFontScale();
            }
            default -> {
                return ((LayoutOwner) owner).getDensity().getFontScale();
            }
        }
    }
}
