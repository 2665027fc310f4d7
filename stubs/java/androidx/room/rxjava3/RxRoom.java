/*
 * Stand-in for androidx.room:room-rxjava3, which the registry does not serve: the members that Room's
 * generated DAO code calls for Single queries.
 */
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query when subscribed; a null result (no row) becomes EmptyResultSetException in the DAO. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
