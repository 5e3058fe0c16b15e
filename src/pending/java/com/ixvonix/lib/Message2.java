package com.ixvonix.lib;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class Message2 extends AbstractContextElement implements DispatchInterceptor {

    public Message2() {
        super(OwnerConverter.KEY);
    }

    public Message2 limitedParallelism(int parallelism) {
        CrashLogger.checkParallelism(parallelism);
        return new TaskQueue(this, parallelism);
    }

    @Override
    public final KeyedEntry get(EntryKey key) {
        if (key instanceof BaseContextKey) {
            BaseContextKey bracketKey = (BaseContextKey) key;
            EntryKey ownKey = getKey();
            return ownKey == bracketKey || bracketKey.topmostKey == ownKey
                    ? (KeyedEntry) bracketKey.safeCast.invoke(this) : null;
        }
        return OwnerConverter.KEY == key ? this : null;
    }

    @Override
    public final CoroutineContext minusKey(EntryKey key) {
        if (key instanceof BaseContextKey) {
            BaseContextKey bracketKey = (BaseContextKey) key;
            EntryKey ownKey = getKey();
            return (ownKey == bracketKey || bracketKey.topmostKey == ownKey) && bracketKey.safeCast.invoke(this) != null
                    ? EmptyCoroutineContext.INSTANCE : this;
        }
        return OwnerConverter.KEY == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        String simpleName = this.getClass().getSimpleName();
        return simpleName + '@' + DescriptorHashUtil.hexAddress(this);
    }

    public static final DispatcherKey Default = new DispatcherKey(0, 0);
}
