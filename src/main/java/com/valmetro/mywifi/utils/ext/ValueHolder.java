/*
 * Package-private mutable holder for one value of type T. setValue overwrites it, and the holder
 * has no synchronization.
 */
package com.valmetro.mywifi.utils.ext;

final class ValueHolder<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
