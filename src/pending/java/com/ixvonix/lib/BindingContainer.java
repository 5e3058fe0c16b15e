/*
 * Serves several unrelated roles over seven untyped Object slots, with each method casting the
 * slots to what its role needs. It can act as a dependency container that forwards to the delegate
 * in seventh only for keys listed in the sets held in first to fifth. It can also be a view
 * binding, a provider of PerformanceMonitor, a TokenResult builder, a ContentInfo builder, or a
 * cache of media-source factory suppliers. An instance works only in the role its slots were
 * filled for; calling another role's methods can throw ClassCastException.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import java.util.Map;
import java.util.Set;

public final class BindingContainer implements ComponentContainer, Provider, ViewBinding {
    /**
     * The meaning of each slot depends on the role; the casts in each method show what that method
     * expects.
     */
    public Object fifth;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object sixth;
    public Object seventh;

    /**
     * Leaves every slot null, so build reports all three required properties as missing until they
     * are set.
     */
    public BindingContainer() {
    }

    /**
     * Allowed only when the class's Qualified key is in the first slot's set. The delegate in
     * seventh is always queried, but a request for EventPublisher returns a new
     * RestrictedPublisher over the sixth slot's set in place of the delegate's instance.
     */
    @Override
    public final Object get(Class cls) {
        if (((Set) this.first).contains(Qualified.of(cls))) {
            Object instance = ((ComponentContainer) this.seventh).get(cls);
            return !cls.equals(EventPublisher.class) ? instance : new RestrictedPublisher((Set) this.sixth);
        } else {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{cls}), 0);
        }
    }

    /**
     * Converts the class to its Qualified key and goes through the checked overload, so the second
     * slot's set governs it.
     */
    @Override
    public final LazyProvider getProvider(Class cls) {
        return getProvider(Qualified.of(cls));
    }

    @Override
    public final Set setOf(Qualified qualified) {
        // The fourth slot lists the keys allowed as sets; an undeclared key throws rather than
        // yielding an empty set.
        if (((Set) this.fourth).contains(qualified)) {
            return ((ComponentContainer) this.seventh).setOf(qualified);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{qualified}), 0);
    }

    @Override
    public final LazyProvider setOfProvider(Qualified qualified) {
        // The fifth slot lists the keys allowed as Provider of a set.
        if (((Set) this.fifth).contains(qualified)) {
            return ((ComponentContainer) this.seventh).setOfProvider(qualified);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", new Object[]{qualified}), 0);
    }

    @Override
    public final Object get(Qualified qualified) {
        if (((Set) this.first).contains(qualified)) {
            return ((ComponentContainer) this.seventh).get(qualified);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{qualified}), 0);
    }

    @Override
    public final LazyProvider getProvider(Qualified qualified) {
        // The second slot lists the keys allowed as Provider, separately from the first slot's
        // list for direct get.
        if (((Set) this.second).contains(qualified)) {
            return ((ComponentContainer) this.seventh).getProvider(qualified);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{qualified}), 0);
    }

    @Override
    public final Deferred getDeferred(Qualified qualified) {
        // The third slot lists the keys allowed as Deferred.
        if (((Set) this.third).contains(qualified)) {
            return ((ComponentContainer) this.seventh).getDeferred(qualified);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", new Object[]{qualified}), 0);
    }

    /**
     * In the view binding role, the first slot holds the root ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return (ConstraintLayout) this.first;
    }

    /**
     * In the provider role, each slot is itself a Provider, and get is called on all seven, first
     * to seventh, on every call. Each call therefore builds a new PerformanceMonitor.
     */
    @Override
    public final Object get() {
        return new PerformanceMonitor((AppInstance) ((Provider) this.first).get(), (LazyProvider) ((Provider) this.second).get(), (InstallationsApi) ((Provider) this.third).get(), (LazyProvider) ((Provider) this.fourth).get(), (RemoteConfigManager) ((Provider) this.fifth).get(), (PerfConfig) ((Provider) this.sixth).get(), (SessionManager) ((Provider) this.seventh).get());
    }

    public BindingContainer(int mode) {
        // Only mode 2 starts with empty string values
        if (mode != 2) {
            return;
        }
        // fifth and first are the first two arguments that buildInfo passes to ContentInfo, so in
        // mode 2 they start as empty strings instead of null.
        this.fifth = "";
        this.first = "";
    }

    /**
     * In the token-builder role, third holds the registration status, first the expiry and second
     * the creation time as Longs. fourth, fifth, sixth and seventh are optional Strings and may
     * stay null.
     */
    public final TokenResult build() {
        String str = "";
        // Each null required slot adds its name to the message. For example, with third and second
        // set but first null, the exception reads "Missing required properties: expiresInSecs".
        if (this.third == null) {
            str = str.concat(" registrationStatus");
        }
        if (this.first == null) {
            str = str + " expiresInSecs";
        }
        if (this.second == null) {
            str = WindowUtils.append(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            // The argument order is fifth, third, fourth, sixth, first, second, seventh, which
            // differs from the slot order.
            return new TokenResult((String) this.fifth, (RegistrationStatus) this.third, (String) this.fourth, (String) this.sixth, (Long) this.first, (Long) this.second, (String) this.seventh);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Stores the arguments in order first to seventh; the container and provider roles are filled
     * this way.
     */
    public BindingContainer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        // A null value throws at once instead of leaving build to report registrationStatus as
        // missing later.
        if (registrationStatus != null) {
            this.third = registrationStatus;
            return;
        }
        throw new NullPointerException("Null registrationStatus");
    }

    public final ContentInfo buildInfo() {
        // In the content-info role, the slots pass fifth, first, second, third and fourth as
        // Strings, sixth as a Uri and seventh as a String, with no null checks.
        return new ContentInfo((String) this.fifth, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Uri) this.sixth, (String) this.seventh);
    }

    /**
     * In the media-factory role, second is a Map caching suppliers by type number, third a Set of
     * the types that yielded a supplier, and fifth the ContainerRef handed to suppliers.
     */
    public final FactorySupplier getMediaSourceFactory(int i) {
        // The check uses containsKey rather than a null test, so a cached null for an absent
        // module is returned without another reflection attempt.
        if (((Map) this.second).containsKey(Integer.valueOf(i))) {
            return (FactorySupplier) ((Map) this.second).get(Integer.valueOf(i));
        }
        FactorySupplier supplier = null;
        ContainerRef containerRef = (ContainerRef) this.fifth;
        // Optional factories are looked up by reflection; a missing module leaves the entry null
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Type 4 needs no reflection and always yields a supplier bound to this
                        // instance; types above 4 or below 0 stay null.
                        if (i == 4) {
                            supplier = new BoundFactoryProvider(0, this, containerRef);
                        }
                    } else {
                        try {
                            // Unlike types 0 to 2, the RTSP factory supplier gets no ContainerRef.
                            supplier = new NoArgClassProvider(Class.forName("com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory").asSubclass(MediaSourceFactory.class), 1);
                        } catch (ClassNotFoundException unused2) {
                        }
                    }
                } else {
                    try {
                        supplier = new ClassProvider(Class.forName("com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory").asSubclass(MediaSourceFactory.class), containerRef, 2);
                    } catch (ClassNotFoundException unused3) {
                    }
                }
            } else {
                try {
                    supplier = new ClassProvider(Class.forName("com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class), containerRef, 1);
                } catch (ClassNotFoundException unused4) {
                }
            }
        } else {
            try {
                // The types map to DASH for 0, SmoothStreaming for 1 and HLS for 2, and the last
                // ClassProvider argument repeats the type. If a class is found but is not a
                // MediaSourceFactory, asSubclass throws an uncaught ClassCastException.
                supplier = new ClassProvider(Class.forName("com.google.android.exoplayer2.source.dash.DashMediaSource$Factory").asSubclass(MediaSourceFactory.class), containerRef, 0);
            } catch (ClassNotFoundException unused5) {
            }
        }
        ((Map) this.second).put(Integer.valueOf(i), supplier);
        // The cache records failures too, but only types with a supplier join the third slot's
        // set. For example, without the HLS module, type 2 caches null and stays out of the set.
        if (supplier != null) {
            ((Set) this.third).add(Integer.valueOf(i));
        }
        return supplier;
    }

    /**
     * Converts the class to its Qualified key, so the third slot's set governs it.
     */
    public final Deferred getDeferred(Class cls) {
        return getDeferred(Qualified.of(cls));
    }
}
