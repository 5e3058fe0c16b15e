package com.ixvonix.lib;

/** Told by the card event's unlock dialog that the card (task) of taskId was unlocked. */
public interface CardEventUnlockListener {
    void onUnlock(String taskId);
}
