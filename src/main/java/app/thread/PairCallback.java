/*
 * Callback taking two values of independent types and returning nothing.
 */
package app.thread;

public interface PairCallback<T,S> {
    void accept(T t, S s);
}
