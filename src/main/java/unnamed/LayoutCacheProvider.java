/*
 * Action run against a text layout host, chosen by mode. Mode 0 keeps the host's single attached
 * style child in step with whether a style source is provided locally, removing or creating it as
 * needed. Any other mode returns a style cache built from the host's settings and kept on the
 * host. The cache is rebuilt only when the local style, source or panel tokens change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class LayoutCacheProvider implements ActionRunnable {
    public final int mode;
    public final TextLayoutHost owner;

    public LayoutCacheProvider(TextLayoutHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        int mode = this.mode;
        TextLayoutHost owner = this.owner;
        switch (mode) {
            case 0:
                StyleSource source = (StyleSource) CompositionLocalConsumerModifierNodeKt.currentValueOf(owner, LayoutKeys.SOURCE);
                StyleNode current = owner.attachedNode;
                // With no source, any existing child is detached and the reference is cleared, so
                // a later source creates a fresh node.
                if (source == null) {
                    if (current != null) {
                        owner.removeChild(current);
                    }
                    owner.attachedNode = null;
                } else if (current == null) {
                    StyleSpec defaultSpec = StyleDefaults.SPEC;
                    StyleNode node = new StyleNode();
                    node.setModifier(new HostModifier(owner.textOwner, owner.cacheProvider));
                    owner.addChild(node);
                    owner.attachedNode = node;
                }
                return Unit.INSTANCE;
            default:
                ActionCallbacks tokens = ((ThemeConfig) CompositionLocalConsumerModifierNodeKt.currentValueOf(owner, PanelDefaults.LocalPanelTokens)).tokens;
                TextStyle style = (TextStyle) CompositionLocalConsumerModifierNodeKt.currentValueOf(owner, LayoutKeys.STYLE);
                StyleSource source2 = (StyleSource) CompositionLocalConsumerModifierNodeKt.currentValueOf(owner, LayoutKeys.SOURCE);
                StyleCache cached = owner.cachedResult;
                // Only style, source and tokens are compared with the last build. A null cache
                // always forces the first build.
                if (cached == null
                        || !Intrinsics.areEqual(owner.lastStyle, style)
                        || !Intrinsics.areEqual(owner.lastSource, source2)
                        || !Intrinsics.areEqual(owner.lastTokens, tokens)) {
                    // Each enabled flag gets a fresh strategy object, while a disabled one uses a
                    // shared constant from EqualityPolicyKind.
                    FontLoader fonts = owner.fontsEnabled ? new ReadyFonts() : EqualityPolicyKind.policy24;
                    LineBreakStrategy lineBreak = owner.lineBreakEnabled
                            ? new LineBreakImpl()
                            : EqualityPolicyKind.policy22;
                    HyphenStrategy hyphenStrategy = owner.hyphensEnabled
                            ? new HyphenImpl()
                            : EqualityPolicyKind.policy23;
                    MotionStrategy motion = owner.motionEnabled ? new MotionImpl() : EqualityPolicyKind.policy21;
                    cached = new StyleCache(
                            owner.fontSize,
                            owner.lineHeight,
                            owner.textDirection,
                            fonts,
                            lineBreak,
                            hyphenStrategy,
                            motion);
                    // The inputs are stored alongside the result so the next call can tell whether
                    // the cache is still valid.
                    owner.cachedResult = cached;
                    owner.lastStyle = style;
                    owner.lastSource = source2;
                    owner.lastTokens = tokens;
                }
                return cached;
        }
    }
}
