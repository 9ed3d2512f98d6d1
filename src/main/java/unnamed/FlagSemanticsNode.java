package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Semantics node that, on top of what the base class sets, reports isEditable under the
 * toggleState semantics key. applyAdditionalSemantics boxes the flag and hands it to the receiver,
 * so the value exposed is whatever isEditable holds when semantics are collected.
 */
public final class FlagSemanticsNode extends SemanticsNodeBase {
    public boolean isEditable;

    public FlagSemanticsNode(LayoutNodeParam layoutNodeParam, RuleSet ruleSet, boolean z, boolean z2, String str, ConfigType configType, Function0 actionCallback) {
        super(layoutNodeParam, ruleSet, z, z2, str, configType, actionCallback);
    }

    @Override
    public final void applyAdditionalSemantics(ResultCallback semanticsPropertyReceiver) {
        boolean z = this.isEditable;
        KProperty[] propertyMetadataArr = SemanticsSetters.PROPERTIES;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.toggleState;
        KProperty propertyMetadata = SemanticsSetters.PROPERTIES[23];
        Boolean bool = z;
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.accept(semanticsPropertyKey, bool);
    }
}
