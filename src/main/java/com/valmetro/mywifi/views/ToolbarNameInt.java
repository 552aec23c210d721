/*
 * Immutable wrapper around one int that hands null to the ViewHelperBase constructor. Equality,
 * hashing and the string form all depend only on that int.
 */
package com.valmetro.mywifi.views;

public final class ToolbarNameInt extends ViewHelperBase {

    private final int value;

    public ToolbarNameInt(int value) {
        super(null);
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ToolbarNameInt)) {
            return false;
        }
        ToolbarNameInt other = (ToolbarNameInt) o;
        return value == other.value;
    }

    @Override
    public int hashCode() {
        // Using the int itself as the hash keeps it consistent with equals, for example value 7
        // hashes to 7.
        return value;
    }

    @Override
    public String toString() {
        return "ToolbarNameInt(value=" + value + ")";
    }
}
