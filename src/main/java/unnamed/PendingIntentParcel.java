/*
 * Carries an IntentSender, an optional Intent, a request code and flags across a Parcel. The
 * Parcel constructor reads the four values in exactly the order that writeToParcel writes them, so
 * both must change together.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PendingIntentParcel implements Parcelable {
    public static final PendingIntentParcelCompanion Companion = new PendingIntentParcelCompanion();
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator((byte) 2);
    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flags;

    public PendingIntentParcel(Parcel parcel) {
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender is mandatory
        Objects.requireNonNull(readParcelable);
        IntentSender sender = (IntentSender) readParcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int requestCode = parcel.readInt();
        int flags = parcel.readInt();
        this.sender = sender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeParcelable(this.sender, parcelFlags);
        parcel.writeParcelable(this.intent, parcelFlags);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
