/*
 * Rebuilds a DownloadNotification from a Parcel by reading its fields in a fixed order: a type
 * code, three ints, four longs and two strings. Parcel reads are positional, so this order must
 * match the order the fields were written in; otherwise values land in the wrong fields.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2.DownloadNotification;

public final class DownloadNotificationCreator implements Parcelable.Creator {

  public Object createFromParcel(Parcel parcel) {
    Intrinsics.t(parcel, "source");
    DownloadNotification notification = new DownloadNotification();
    // The first int is mapped to a notification type rather than stored raw.
    notification.b = ToastUtils.toNotificationType(parcel.readInt());
    notification.c = parcel.readInt();
    notification.d = parcel.readInt();
    notification.e = parcel.readInt();
    notification.f = parcel.readLong();
    notification.g = parcel.readLong();
    notification.h = parcel.readLong();
    notification.i = parcel.readLong();
    String readString = parcel.readString();
    // A null string is replaced with the empty string, so the last two fields are never null after
    // unparcelling.
    if (readString == null) {
      readString = "";
    }

    notification.j = readString;
    readString = parcel.readString();
    if (readString == null) {
      readString = "";
    }

    notification.k = readString;
    return notification;
  }

  /**
   * Returns a typed DownloadNotification array of the requested length, with every slot null, as
   * Parcelable.Creator expects.
   */
  public Object[] newArray(int i) {
    return new DownloadNotification[i];
  }
}
