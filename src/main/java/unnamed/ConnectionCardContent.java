package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConnectionCardContent implements Function3 {
    public final boolean enabled;
    public final DualWifiCapability state;
    public final Function0 onEdit;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean showDetails;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final DualWifiStatus menu;
    public final Function0 onToggle;
    public final SettingsStatus config;
    public final Function1 onSelect;

    public ConnectionCardContent(boolean enabled, DualWifiCapability state, Function0 onEdit, boolean isExpanded, boolean isLoading, boolean showDetails, Function0 onClick, Function0 onDelete, DualWifiStatus menu, Function0 onToggle, SettingsStatus config, Function1 onSelect) {
        this.enabled = enabled;
        this.state = state;
        this.onEdit = onEdit;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.menu = menu;
        this.onToggle = onToggle;
        this.config = config;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        cardScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Q(iIntValue & 1, (iIntValue & 17) != 16)) {
            CompositionMarker marker = ComposeRuntime.a;
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            // The outer column uses 16 padding and 14 spacing between children.
            UiModifier paddedModifier = FlowBuilders.H(DpSpacing.d(modifierCompanion, 1.0f), 16.0f);
            SpacedArrangement columnArrangement = new SpacedArrangement(14.0f, true, new ErrorReporter(1));
            AlignmentBase.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.a(columnArrangement, AlignmentCompanion.n, composerImpl, 6);
            // The key is read before c0(), then applied to the node through setCompositeKey.
            int iHashCode = Long.hashCode(composerImpl.T);
            LocalValueMap localValueMap = composerImpl.l();
            UiModifier columnModifier = ModifierMaterializer.J(composerImpl, paddedModifier);
            ComposerKeys.Companion.getClass();
            ComposerKeysCompanion keys = ComposerKeysCompanion.a;
            // The second c0() opens the row. The q(true) after the badge closes the row, and the
            // last q(true) closes this column.
            composerImpl.c0();
            boolean inserting = composerImpl.S;
            NodeFactory nodeFactory = ScrollDirection.Q;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            // Setters run in this order: measure policy, local map, composite key, modifier. The
            // row repeats the same order.
            NodeSetter setMeasurePolicy = ComposerKeysCompanion.e;
            AnimationLauncher.Z(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposerKeysCompanion.d;
            AnimationLauncher.Z(composerImpl, setLocalMap, localValueMap);
            Integer hashKey = iHashCode;
            NodeSetter setCompositeKey = ComposerKeysCompanion.f;
            AnimationLauncher.Z(composerImpl, setCompositeKey, hashKey);
            ComposerKeysCompanion keys2 = ComposerKeysCompanion.a;
            AnimationLauncher.S(composerImpl);
            NodeSetter setModifier = ComposerKeysCompanion.c;
            AnimationLauncher.Z(composerImpl, setModifier, columnModifier);
            UiModifier rowModifier = DpSpacing.d(modifierCompanion, 1.0f);
            RowMeasurePolicy rowPolicy = RowPolicies.a(new SpacedArrangement(8.0f, true, new ErrorReporter(1)), AlignmentCompanion.l, composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.T);
            LocalValueMap localValueMap2 = composerImpl.l();
            UiModifier rowMaterialized = ModifierMaterializer.J(composerImpl, rowModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            AnimationLauncher.Z(composerImpl, setMeasurePolicy, rowPolicy);
            AnimationLauncher.Z(composerImpl, setLocalMap, localValueMap2);
            // For the row the composite key goes through ResourceText.v instead of a direct Z
            // call, still between the local map and the modifier.
            ResourceText.v(iHashCode2, composerImpl, setCompositeKey, composerImpl);
            AnimationLauncher.Z(composerImpl, setModifier, rowMaterialized);
            DualWifiCapability dualWifiCapability = this.state;
            // One flag picks the icon, the icon tint and the badge colour: active uses x() and
            // theme colour a.a; otherwise tuneIcon() is used with a.f for the tint and a.w for the
            // badge.
            boolean active = dualWifiCapability.a;
            TransportIconPainter transportIconPainterQ = active ? ArrayUtils.x() : MainScreenComposables.tuneIcon();
            long iconTint;
            ThemeLocal themeLocal;
            if (active) {
                composerImpl.Z(1139530273);
                themeLocal = PanelDefaults.b;
                iconTint = ((ThemeConfig) composerImpl.j(themeLocal)).a.a;
            } else {
                composerImpl.Z(1139531523);
                themeLocal = PanelDefaults.b;
                iconTint = ((ThemeConfig) composerImpl.j(themeLocal)).a.f;
            }
            // One q(false) after the if/else closes whichever Z branch ran.
            composerImpl.q(false);
            IconRenderer.a(transportIconPainterQ, null, null, iconTint, composerImpl, 48, 4);
            String title = ComposeUtils.a0(2131428229, composerImpl);
            WeightModifier weight = new WeightModifier(1.0f, true);
            TextStyleSpec baseStyle = ((ThemeConfig) composerImpl.j(themeLocal)).b.h;
            FontWeights.Companion.getClass();
            // Only the font weight is replaced on the theme's base text style.
            TextStyleSpec titleStyle = TextStyleSpec.a(baseStyle, 0L, 0L, FontWeights.g, null, 0L, 0L, null, null, 16777211);
            TextOverflowModes.Companion.getClass();
            TextRenderer.b(title, weight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 110588);
            RoundedShape shape = CornerSizes.a(8.0f);
            long badgeColor;
            if (active) {
                composerImpl.Z(1139550285);
                // Both badge branches apply 0.15f to their colour and close their own Z with
                // q(false).
                badgeColor = ColorMath.b(0.15f, ((ThemeConfig) composerImpl.j(themeLocal)).a.a);
                composerImpl.q(false);
            } else {
                composerImpl.Z(1139552749);
                badgeColor = ColorMath.b(0.15f, ((ThemeConfig) composerImpl.j(themeLocal)).a.w);
                composerImpl.q(false);
            }
            SurfaceRenderer.a(null, shape, badgeColor, 0L, 0.0f, 0.0f, ArrayUtils.b0(-102556353, new CardLambda(13, dualWifiCapability), composerImpl), composerImpl, 12582912, 121);
            composerImpl.q(true);
            // The action row uses 4 spacing and receives every card callback together with
            // dualWifiCapability and enabled.
            FlowLayouts.b(DpSpacing.d(modifierCompanion, 1.0f), LayoutDefaults.i, new SpacedArrangement(4.0f, true, new ErrorReporter(1)), null, 0, 0, ArrayUtils.b0(-246062631, new ConnectionCardLambda(this.onEdit, this.isExpanded, this.isLoading, this.showDetails, this.onClick, this.onDelete, dualWifiCapability, this.enabled), composerImpl), composerImpl, 1573302, 56);
            // enabled is the first argument here, with VisibilityTransitions c() and a() around
            // the NetworkScreenContent block.
            AnimationHelpers.d(this.enabled, null, VisibilityTransitions.c(), VisibilityTransitions.a(), null, ArrayUtils.b0(-74200826, new NetworkScreenContent(dualWifiCapability, this.menu, this.onToggle, this.config, this.onSelect, 2), composerImpl), composerImpl, 1572870);
            composerImpl.q(true);
        } else {
            composerImpl.T();
        }
        return Unit.INSTANCE;
    }
}
