/*
 * Holds a count, a type and a makePurchase flag, with the type checked by Analytics2.checkType at
 * construction. equals compares all three fields, and hashCode mixes them with the multiplier 31.
 * toString and writeToParcel both turn the type into its name through StringFormatter. The parcel
 * carries count as an int followed by type as a string, so a CREATOR reading it back must read
 * them in that order.
 */
package com.norsalix.art.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvonix.lib.Analytics2;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ParcelCreator;
import com.ixvonix.lib.StringFormatter;

import org.jetbrains.annotations.NotNull;

public final class Merchandise implements Parcelable {
    public final int count;
    public final int type;
    public final boolean makePurchase;
    @NotNull
    public static final Parcelable.Creator<Merchandise> CREATOR = new ParcelCreator(24);

    public Merchandise(int count, int type, boolean makePurchase) {
        Analytics2.checkType(type, "type");
        this.count = count;
        this.type = type;
        this.makePurchase = makePurchase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Merchandise)) {
            return false;
        } else {
            Merchandise merchandise = (Merchandise)other;
            if (this.count != merchandise.count) {
                return false;
            } else if (this.type != merchandise.type) {
                return false;
            } else {
                return this.makePurchase == merchandise.makePurchase;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(count) equals count itself, so a count of 3 gives 93 before combineHash
        // mixes in the type. One is then added when makePurchase is true.
        int result = Integer.hashCode(this.count) * 31;
        result = Analytics2.combineHash(this.type, result, 31);
        int purchaseHash = this.makePurchase ? 1 : 0;
        return result + purchaseHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Merchandise(count=").append(this.count).append(", type=").append(StringFormatter.toWorkPolicyNameOrNull(this.type))
                .append(", makePurchase=").append(this.makePurchase).append(")").toString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Count is written first and the type name second, and this order is the wire format.
        dest.writeInt(this.count);
        dest.writeString(StringFormatter.toWorkPolicyName(this.type));
    }
}
