/*
 * Value pairing a resource id with whether feedback needs an email; equality and hashing use both
 * fields.
 */
package com.ixvonix.lib;

public final class FeedbackItem {
    public final boolean needEmail;
    public final int resId;

    public FeedbackItem(int i, boolean z) {
        this.resId = i;
        this.needEmail = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackItem)) {
            return false;
        }
        FeedbackItem feedbackItem = (FeedbackItem) obj;
        if (this.resId != feedbackItem.resId) {
            return false;
        }
        if (this.needEmail != feedbackItem.needEmail) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is resId times 31, plus 1 when needEmail is true and 0 when false: resId 5 with
        // email gives 5*31+1 = 156.
        int hashCode = Integer.hashCode(this.resId) * 31;
        boolean z = this.needEmail;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "FeedbackItem(resId=" + this.resId + ", needEmail=" + this.needEmail + ")";
    }
}
