package unnamed;

public final class ProviderBinder extends yq1 implements Mapper {
    public kl provider;

    @Override
    public final Object apply(Object obj) {
        BinderHolder binderHolder = obj instanceof BinderHolder ? (BinderHolder) obj : null;
        if (binderHolder == null) {
            binderHolder = new BinderHolder();
        }
        BinderFactory binderFactory = Binders.Companion;
        kl provider = this.provider;
        binderFactory.getClass();
        binderHolder.binding = new ProviderBinding(provider);
        return binderHolder;
    }
}
