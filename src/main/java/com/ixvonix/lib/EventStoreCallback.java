/*
 * One callback class serves several EventStoreActivity events, chosen by the type fixed at
 * construction. The Object invoke handles type 2 itself by launching a purchase-result coroutine
 * on the billing view model's scope. It also handles type 3, a map from SKU id to product info
 * used to fill the price labels. For any other type it unboxes a Boolean and passes it to
 * invoke(boolean), which launches unlock or unlimited-props coroutines, writes preference flags
 * and reloads products, in most branches only when the Boolean is true.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.view.EventStorePropsView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Lambda
public final class EventStoreCallback extends Lambda implements UnaryFunction {
	
	/**
	 * Selects the branch in both invoke methods and never changes after construction.
	 */
	public final int type;
	public final EventStoreActivity activity;
	
	public EventStoreCallback(
			EventStoreActivity activity,
			int argType) {
		// super(1) declares an arity of one argument.
		super(1);
		this.type = argType;
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object p1) {
		final Unit event;
		final int type = this.type;
		final EventStoreActivity activity = this.activity;
		switch (type) {
			case 0: {
				invoke(((Boolean) p1).booleanValue());
				event = Unit.INSTANCE;
				break;
			}
			case 1: {
				invoke(((Boolean) p1).booleanValue());
				event = Unit.INSTANCE;
				break;
			}
			// Types 4 to 6 take the same route as 0, 1 and the default: p1 must be a Boolean, and
			// null fails on unboxing.
			case 6: 
			case 5: 
			case 4: {
				invoke(((Boolean) p1).booleanValue());
				event = Unit.INSTANCE;
				break;
			}
			case 2: {
				Boolean isRemove = (Boolean) p1;
				BillingViewModel2 billingViewModel = activity.billingViewModel;
				if (billingViewModel == null) {
					Intrinsics.R0("billingViewModel");
					throw null;
				}
				// The coroutine runs on the main dispatcher inside the billing view model's scope,
				// so it is cancelled when that model is cleared.
				CoroutineLauncher.launch(
						ViewModelKt.getViewModelScope(billingViewModel),
						CoroutineScopes.mainDispatcher(),
						0,
						new EventStorePurchaseResultCoroutine(activity, isRemove, null),
						2);
				event = Unit.INSTANCE;
				break;
			}
			case 3: {
				// p1 must be a HashMap from SKU id to ProductInfo. Each known SKU sets the price
				// on its own view, while unknown ids and views not yet bound are skipped. A null
				// formatted price is shown as an empty string.
				Map map = (HashMap) p1;
				
				Intrinsics.s(map, "map");
				for (Map.Entry<String, ProductInfo> entry : (Set<Map.Entry<String, ProductInfo>>) map.entrySet()) {
					final String skuId = entry.getKey();
					final ProductInfo info = entry.getValue();
					switch (skuId) {
						case "3.99_50hints": {
							EventStorePropsView eventStorePropsView = activity.hints50View;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
						case "9.99_unlimitedcardprops": {
							EventStorePropsView eventStorePropsView = activity.propsUnlimitedView;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
						case "9.99usd_unlimitedhints": {
							EventStorePropsView eventStorePropsView = activity.hintUnlimitedView;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
						case "0.99_2000cardprops": {
							EventStorePropsView eventStorePropsView = activity.props2000View;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
						case "1.99_5000cardprops": {
							EventStorePropsView eventStorePropsView = activity.props5000View;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
						case "6.99_50000cardprops": {
							EventStorePropsView eventStorePropsView = activity.props50000View;
							if (eventStorePropsView != null) {
								String formattedPrice = info.getFormattedPrice();
								if (formattedPrice == null) formattedPrice = "";
								eventStorePropsView.setPrice(formattedPrice);
							}
							break;
						}
					}
				}
				event = Unit.INSTANCE;
				break;
			}
			default: {
				invoke(((Boolean) p1).booleanValue());
				event = Unit.INSTANCE;
				break;
			}
		}
		return event;
	}
	
	/**
	 * Type 0 launches the unlock coroutine whatever p1 is, while types 4 to 6 only reload products
	 * on true. Type 1 and the default branch also act only on true. The default branch
	 * additionally sets prefInAppUnlimitedPropsCount. Both launch their coroutine and then reload
	 * products right away, without waiting for it.
	 */
	public final void invoke(boolean p1) {
		final int type = this.type;
		final EventStoreActivity activity = this.activity;
		switch (type) {
			case 0: {
				BillingViewModel2 billingViewModel = activity.billingViewModel;
				if (billingViewModel == null) {
					Intrinsics.R0("billingViewModel");
					throw null;
				}
				CoroutineLauncher.launch(
						ViewModelKt.getViewModelScope(billingViewModel),
						CoroutineScopes.mainDispatcher(),
						0,
						new EventStoreUnlockCoroutine(p1, activity, null),
						2);
				break;
			}
			case 4: {
				if (p1) {
					activity.loadProducts();
				}
				break;
			}
			case 5: {
				if (p1) {
					activity.loadProducts();
				}
				break;
			}
			case 6: {
				if (p1) {
					activity.loadProducts();
				}
				break;
			}
			case 1: {
				if (p1) {
					AnalyticsLogger.putBoolean(activity, "prefIsUnlimitedPropsCount", true);
					BillingViewModel2 billingViewModel = activity.billingViewModel;
					if (billingViewModel == null) {
						Intrinsics.R0("billingViewModel");
						throw null;
					}
					CoroutineLauncher.launch(
							ViewModelKt.getViewModelScope(billingViewModel),
							CoroutineScopes.mainDispatcher(),
							0,
							new EventStoreUnlimitedPropsCoroutine(activity, null),
							2);
					activity.loadProducts();
				}
				break;
			}
			default: {
				if (p1) {
					AnalyticsLogger.putBoolean(activity, "prefInAppUnlimitedPropsCount", true);
					AnalyticsLogger.putBoolean(activity, "prefIsUnlimitedPropsCount", true);
					BillingViewModel2 billingViewModel = activity.billingViewModel;
					if (billingViewModel == null) {
						Intrinsics.R0("billingViewModel");
						throw null;
					}
					CoroutineLauncher.launch(
							ViewModelKt.getViewModelScope(billingViewModel),
							CoroutineScopes.mainDispatcher(),
							0,
							new EventStoreInAppUnlimitedPropsCoroutine(activity, null),
							2);
					activity.loadProducts();
				}
				break;
			}
		}
	}
}
