package unnamed;

/**
 * Calls RouteContent again with the ten arguments captured at construction, passing the composer
 * it is invoked with.
 */
public final class RouteContentLambda implements TwoArgCallback {
    public final ContentState $state;
    public final ContentConfig $config;
    public final OneArgCallback $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final ActionCallback $onClick;
    public final ActionCallback $onLongClick;
    public final ActionCallback $onFocus;
    public final boolean $selected;
    public final ActionCallback $onDismiss;

    public RouteContentLambda(
            ContentState state,
            ContentConfig config,
            OneArgCallback modifier,
            boolean enabled,
            boolean visible,
            ActionCallback onClick,
            ActionCallback onLongClick,
            ActionCallback onFocus,
            boolean selected,
            ActionCallback onDismiss,
            int changed) {
        this.$state = state;
        this.$config = config;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onFocus = onFocus;
        this.$selected = selected;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();

        CommonComposables.RouteContent(
                this.$state,
                this.$config,
                this.$modifier,
                this.$enabled,
                this.$visible,
                this.$onClick,
                this.$onLongClick,
                this.$onFocus,
                this.$selected,
                this.$onDismiss,
                composer,
                RecomposeFlags.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
