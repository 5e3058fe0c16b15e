/*
 * Implements two single-method callback interfaces by forwarding each call to a static method,
 * passing the stored subscriber and target cast to the types that method needs. If either stored
 * object has another type, the cast throws ClassCastException when the callback fires.
 */
package com.ixvonix.lib;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class SubscriberCallback implements com.applovin.impl.p0.c, com.applovin.impl.k2.a {

    public final AppLovinCommunicatorSubscriber subscriber;
    public final Object target;

    public SubscriberCallback(AppLovinCommunicatorSubscriber subscriber, Object target) {
        this.subscriber = subscriber;
        this.target = target;
    }

    @Override // com.applovin.impl.k2.a
    public void a(com.applovin.impl.d2 subscriberVar, com.applovin.impl.j2 details) {
        com.applovin.impl.q6.a((com.applovin.impl.q6) subscriber, (com.applovin.impl.sdk.k) target, subscriberVar, details);
    }

    @Override // com.applovin.impl.p0.c
    public void a(com.applovin.impl.p0.b state) {
        com.applovin.impl.p0.g((com.applovin.impl.p0) subscriber, (com.applovin.impl.p0.c) target, state);
    }
}
