/*
 * Immutable Attribute holding a name, a value and two separator characters, made through the
 * create and of factories. create forces the separators for class (space) and style (';' and ':'),
 * and the value-changing methods return new instances or this one. Equality and hashing use only
 * the name and value.
 */
package app.html.attributes;

import app.html.values.ValueMapResult;

/**
 * Default implementation of {@link Attribute}.
 */
public class AttributeImpl implements Attribute {
    private final String name;
    private final char separator;
    private final char valueSeparator;
    /**
     * Never null, because the constructor turns a null value into "".
     */
    private final String value;

    private AttributeImpl(CharSequence name, CharSequence value, char separator, char valueSeparator) {
        // A null name becomes "null", because String.valueOf falls to its Object overload.
        this.name = name instanceof String ? (String) name : String.valueOf(name);
        this.separator = separator;
        this.valueSeparator = valueSeparator;
        this.value = value == null ? "" : value instanceof String ? (String) value : String.valueOf(value);
    }

    /**
     * Creates a new {@code Attribute} with the given name and value.
     *
     * @param name The name.
     * @param value The value.
     * @return The created {@link Attribute}.
     */
    public static AttributeImpl of(CharSequence name, CharSequence value) {
        // NUL means no separator for names other than class and style.
        return create(name, value, '\0', '\0');
    }

    public static AttributeImpl create(CharSequence name, CharSequence value, char separator, char valueSeparator) {
        // String.equals is true only for a String argument, so a StringBuilder holding "class"
        // keeps the separators that were passed in.
        if ("class".equals(name)) {
            // always use a single space separator for class
            return new AttributeImpl(name, value, ' ', '\0');
        } else if ("style".equals(name)) {
            // always use ; separator for style
            return new AttributeImpl(name, value, ';', ':');
        }

        return new AttributeImpl(name, value, separator, valueSeparator);
    }

    /**
     * Copies the name, value and separators, but class and style still get their forced
     * separators.
     */
    public static AttributeImpl fromAttribute(Attribute attribute) {
        return create(attribute.getName(), attribute.getValue(), attribute.getSeparator(), attribute.getValueSeparator());
    }

    @Override
    public Attribute addValue(CharSequence values) {
        // Builds a new value map from this attribute on each call and returns the owner of the
        // result.
        ValueMapResult result = getAttributeMap().addValue(values);
        return result.equals(this) ? this : (Attribute) result.getOwner();
    }

    @Override
    public char getValueSeparator() {
        return valueSeparator;
    }

    @Override
    public boolean needsQuoting() {
        // For example, class="" needs quoting, while data-x="" does not, and any name containing a
        // space always does.
        return name.indexOf(' ') != -1 ||
                value.isEmpty() && Attribute.SPECIAL_ATTRIBUTES.contains(name);
    }

    @Override
    public char getSeparator() {
        return separator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Attribute implementation can be equal to this one, and the separators are ignored.
        if (!(o instanceof Attribute)) return false;

        Attribute attribute = (Attribute) o;

        if (!name.equals(attribute.getName())) return false;
        if (!value.equals(attribute.getValue())) return false;

        return true;
    }

    @Override
    public Attribute withValue(CharSequence value) {
        // Returns this only when the argument is a String with the same characters; a null value
        // gives a new attribute whose value is "".
        return this.value.equals(value) ? this : AttributeImpl.create(name, value, separator, valueSeparator);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    public AttributeValueMap getAttributeMap() {
        // A new map is built on every call.
        return AttributeValueMapImpl.fromAttribute(this);
    }

    @Override
    public String toString() {
        return "AttributeImpl { " + "myName='" + name + '\'' + ", myValue='" + value + '\'' + " }";
    }
}
