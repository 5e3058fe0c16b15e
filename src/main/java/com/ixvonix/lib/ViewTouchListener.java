/*
 * Serves as a single touch listener class for many views, with type choosing the behaviour. Types
 * 0, 1, 3 and 4 pass the event to library handlers and return their result. Type 2 requests focus
 * for an unfocused view. Types 5 to 11 consume every touch, and any other type lets it pass.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.N6;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.MeteorView;

public final class ViewTouchListener implements View.OnTouchListener {

	public final int type;

	public ViewTouchListener(int type) {
		this.type = type;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (type) {
			case 0:
				return com.applovin.impl.adview.b.b(motionEvent, view);
			case 1:
				return com.applovin.impl.v1.G(motionEvent, view);
			case 2:
				int i2 = com.facebook.internal.a1.n;
				if (view.hasFocus()) {
					// Both branches return false, so the view still handles the touch itself after
					// focus is requested.
					return false;
				}
				view.requestFocus();
				return false;
			case 3:
				return N6.a(view, motionEvent);
			case 4:
				return com.inmobi.media.wa.a(view, motionEvent);
			case 5:
				int i3 = HalloweenPromotionStoreActivity.DEFAULT_VALUE;
				// Returning true marks the touch as consumed, so the view's own onTouchEvent is
				// skipped for it.
				return true;
			case 6:
				int i4 = PaintingTaskActivity.INITIAL_STATE;
				return true;
			case 7:
				String str = BadgeQuestDialog.TAG;
				return true;
			case 8:
				int i5 = EventPageFragment.LOCK_VISIBLE;
				return true;
			case 9:
				String str2 = EventFragment.TAG;
				return true;
			case 10:
				String str3 = NewsFragment.TAG;
				return true;
			case 11:
				int i6 = ConstellationsRewardTaskAnimationView.DEFAULT_STATE;
				return true;
			default:
				int i7 = Constants2.defaultValue;
				// Returning false leaves the event to the view's normal handling.
				return false;
		}
	}

}
