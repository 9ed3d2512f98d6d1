/*
 * Callback that turns a focus code into a sound and plays it on the view, always returning the
 * unit value.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundEffectHandler implements Function2 {
    public final AutofillHostView view;

    public SoundEffectHandler(AutofillHostView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int code = ((SoundEffectArgs) obj).code;
        boolean flag = ((Boolean) obj2).booleanValue();
        // Codes with no view direction mapping play no sound.
        Integer mapped = FocusDirectionMapper.toViewDirection(code);
        if (mapped != null) {
            int intValue = mapped.intValue();
            // On API 31 and later SoundEffectApi31 resolves the sound using the flag; earlier
            // versions use the platform focus-direction constant and ignore the flag.
            int constant = Build.VERSION.SDK_INT >= 31 ? SoundEffectApi31.INSTANCE.resolve(intValue, flag) : SoundEffectConstants.getContantForFocusDirection(intValue);
            this.view.playSoundEffect(constant);
        }
        return Unit.INSTANCE;
    }
}
