/*
 * A two-way result; onError also carries the value in progress, so the caller can report or reuse
 * it along with the failure.
 */
package callbacks;

/**
 * Result of a call that, on failure, also hands back the value it was working on.
 */
public interface ResultCallback<T, E> {
    void onSuccess(T result);

    void onError(Exception exception, E value);
}
