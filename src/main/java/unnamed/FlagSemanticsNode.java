package unnamed;

public final class FlagSemanticsNode extends SemanticsNodeBase {
    public boolean isEditable;

    public FlagSemanticsNode(LayoutNodeParam layoutNodeParam, RuleSet ruleSet, boolean z, boolean z2, String str, ConfigType configType, ActionCallback actionCallback) {
        super(layoutNodeParam, ruleSet, z, z2, str, configType, actionCallback);
    }

    @Override
    public final void applyAdditionalSemantics(ResultCallback semanticsPropertyReceiver) {
        // Publishes isEditable as the toggle state, read each time semantics are applied. No other
        // property is added here.
        boolean z = this.isEditable;
        PropertyMetadata[] propertyMetadataArr = SemanticsSetters.PROPERTIES;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.toggleState;
        PropertyMetadata propertyMetadata = SemanticsSetters.PROPERTIES[23];
        Boolean bool = z;
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.accept(semanticsPropertyKey, bool);
    }
}
