/*
 * Coroutine body that builds a SELECT over the whole iab_info table and wraps it in a
 * RoomQueryCallable with the database's getDraftDao store. It passes that, together with an
 * ObserverWrapper around IabInfoHandler.INSTANCE, through the store owner's database.
 * invokeSuspend always returns Unit, so this body never suspends.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IabInfoLoader extends SuspendLambda implements Function2 {
    public IabInfoLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a fresh instance created with arity 2.
        return new IabInfoLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new instance and runs its body right away, returning Unit whatever the
        // body does.
        IabInfoLoader iabInfoLoader = (IabInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iabInfoLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.k0(obj);
        DownloadStore store = PaintingDataBase.PROVIDER.getDatabase().getDraftDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM iab_info", 0);
        ((RoomDatabase) store.owner).e.b(new String[]{"iab_info"}, true, new RoomQueryCallable(2, store, query)).g(new ObserverWrapper(26, IabInfoHandler.INSTANCE));
        return Unit.INSTANCE;
    }
}
