/*
 * Profile callbacks chosen by stage. Stage 0 ignores its argument and returns a ProfileCleanup for
 * the same registry and profile, while other stages record an AttachEvent for the profile.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRegistrar implements Function1 {
    public final byte stage;
    public final ProfileRegistry registry;
    public final ProfileItem profile;

    public ProfileRegistrar(ProfileRegistry registry, ProfileItem profile, byte b) {
        this.stage = b;
        this.registry = registry;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stage) {
            case 0:
                return new ProfileCleanup(this.registry, this.profile, (byte) 5);
            default:
                AttachEvent attach = (AttachEvent) obj;
                ProfileItem profile2 = this.profile;
                ProfileRegistry registry2 = this.registry;
                String id = profile2.getId();
                // The event is stored in entries under the profile id before register is called
                // with the same id and event.
                registry2.entries.put(id, attach);
                registry2.register(id, attach);
                return Unit.INSTANCE;
        }
    }
}
