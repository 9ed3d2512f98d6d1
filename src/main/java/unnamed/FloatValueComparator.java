package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class FloatValueComparator implements Comparator {
    public final byte $opcode;
    public final LayoutSpec layout;
    public final NodeMap nodeMap;
    public final FrameTimer timer;
    public final ValueMap valueMap;

    @Override
    public final int compare(Object obj, Object obj2) {
        float rightValue = 0.0f;
        byte b = $opcode;
        int i = 0;
        LayoutSpec layoutSpec = this.layout;
        ValueMap valueMap2 = this.valueMap;
        NodeMap nodeMap2 = this.nodeMap;
        FrameTimer timer2 = this.timer;
        switch (b) {
            case 0: {
                NodeRef a = (NodeRef) obj;
                SizeMode sizeMode = layoutSpec.primary;
                int ordinal = sizeMode.ordinal();
                float leftValue;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        SharedLambdas.logUnexpected();
                        return i;
                    }
                    Rect2 it5 = (Rect2) valueMap2.values.get(a.idB);
                    leftValue = it5 != null ? Float.intBitsToFloat((int) (it5.getCenter() & 0xffffffffL)) : 0.0f;
                } else {
                    LayoutSpec layoutSpec2 = (LayoutSpec) nodeMap2.map.get(a);
                    LayoutKind kind1 = layoutSpec2 != null ? layoutSpec2.kind : null;
                    if (kind1 == null) {
                        Rect2 it = (Rect2) valueMap2.values.get(a.idB);
                        leftValue = it != null ? Float.intBitsToFloat((int) (it.getCenter() >> 32)) : 0.0f;
                    } else {
                        switch (kind1) {
                            case LEADING:
                                leftValue = -1.0f;
                                break;
                            case TRAILING:
                                leftValue = Float.intBitsToFloat((int) (timer2.now() >> 32)) + 1.0f;
                                break;
                            default:
                                SharedLambdas.logUnexpected();
                                return i;
                        }
                    }
                }
                Float value3 = leftValue;
                NodeRef b2 = (NodeRef) obj2;
                int ordinal1 = sizeMode.ordinal();
                if (ordinal1 == 0 || ordinal1 == 1) {
                    LayoutSpec layoutSpec3 = (LayoutSpec) nodeMap2.map.get(b2);
                    LayoutKind kind2 = layoutSpec3 != null ? layoutSpec3.kind : null;
                    if (kind2 == null) {
                        Rect2 it2 = (Rect2) valueMap2.values.get(b2.idB);
                        if (it2 != null) {
                            rightValue = Float.intBitsToFloat((int) (it2.getCenter() >> 32));
                        }
                    } else {
                        switch (kind2) {
                            case LEADING:
                                rightValue = -1.0f;
                                break;
                            case TRAILING:
                                rightValue = Float.intBitsToFloat((int) (timer2.now() >> 32)) + 1.0f;
                                break;
                            default:
                                SharedLambdas.logUnexpected();
                                return i;
                        }
                    }
                    return ComparisonsKt.compareValues(value3, Float.valueOf(rightValue));
                }
                if (ordinal1 == 2 || ordinal1 == 3) {
                    Rect2 it3 = (Rect2) valueMap2.values.get(b2.idB);
                    if (it3 != null) {
                        rightValue = Float.intBitsToFloat((int) (it3.getCenter() & 0xffffffffL));
                    }
                    return ComparisonsKt.compareValues(value3, Float.valueOf(rightValue));
                }
                SharedLambdas.logUnexpected();
                return i;
            }
            default: {
                NodeRef a4 = (NodeRef) obj;
                SizeMode sizeMode2 = layoutSpec.secondary;
                int ordinal2 = sizeMode2.ordinal();
                float leftValue2;
                if (ordinal2 != 0 && ordinal2 != 1) {
                    if (ordinal2 != 2 && ordinal2 != 3) {
                        SharedLambdas.logUnexpected();
                        return i;
                    }
                    Rect2 it13 = (Rect2) valueMap2.values.get(a4.idA);
                    leftValue2 = it13 != null ? Float.intBitsToFloat((int) (it13.getCenter() & 0xffffffffL)) : 0.0f;
                } else {
                    LayoutSpec layoutSpec5 = (LayoutSpec) nodeMap2.map.get(a4);
                    LayoutKind kind3 = layoutSpec5 != null ? layoutSpec5.kind : null;
                    if (kind3 == null) {
                        Rect2 it9 = (Rect2) valueMap2.values.get(a4.idA);
                        leftValue2 = it9 != null ? Float.intBitsToFloat((int) (it9.getCenter() >> 32)) : 0.0f;
                    } else {
                        switch (kind3) {
                            case LEADING:
                                leftValue2 = -1.0f;
                                break;
                            case TRAILING:
                                leftValue2 = Float.intBitsToFloat((int) (timer2.now() >> 32)) + 1.0f;
                                break;
                            default:
                                SharedLambdas.logUnexpected();
                                return i;
                        }
                    }
                }
                Float value5 = leftValue2;
                NodeRef b4 = (NodeRef) obj2;
                int ordinal3 = sizeMode2.ordinal();
                if (ordinal3 == 0 || ordinal3 == 1) {
                    LayoutSpec layoutSpec6 = (LayoutSpec) nodeMap2.map.get(b4);
                    LayoutKind kind4 = layoutSpec6 != null ? layoutSpec6.kind : null;
                    if (kind4 == null) {
                        Rect2 it10 = (Rect2) valueMap2.values.get(b4.idA);
                        if (it10 != null) {
                            rightValue = Float.intBitsToFloat((int) (it10.getCenter() >> 32));
                        }
                    } else {
                        switch (kind4) {
                            case LEADING:
                                rightValue = -1.0f;
                                break;
                            case TRAILING:
                                rightValue = Float.intBitsToFloat((int) (timer2.now() >> 32)) + 1.0f;
                                break;
                            default:
                                SharedLambdas.logUnexpected();
                                return i;
                        }
                    }
                    return ComparisonsKt.compareValues(value5, Float.valueOf(rightValue));
                }
                if (ordinal3 == 2 || ordinal3 == 3) {
                    Rect2 it11 = (Rect2) valueMap2.values.get(b4.idA);
                    if (it11 != null) {
                        rightValue = Float.intBitsToFloat((int) (it11.getCenter() & 0xffffffffL));
                    }
                    return ComparisonsKt.compareValues(value5, Float.valueOf(rightValue));
                }
                SharedLambdas.logUnexpected();
                return i;
            }
        }
    }

    public FloatValueComparator(LayoutSpec layoutSpec, ValueMap valueMap, NodeMap nodeMap, FrameTimer timer, byte b) {
        this.$opcode = b;
        this.layout = layoutSpec;
        this.valueMap = valueMap;
        this.nodeMap = nodeMap;
        this.timer = timer;
    }
}
