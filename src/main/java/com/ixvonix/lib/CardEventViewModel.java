package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model slot of the card-event popup (CardEventGuideDialog). The popup reads its event from
 * CardEventInfo directly, so the model holds no state of its own.
 */
public final class CardEventViewModel extends ViewModel {
}
