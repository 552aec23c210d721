package app.html.attributes;

import app.html.values.ValueMapOwner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * HTML Attribute.
 */
public interface Attribute extends ValueMapOwner<Attribute, AttributeValueMap> {
    /**
     * A {@code rel="nofollow"} attribute.
     */
    Attribute REL_NOFOLLOW = AttributeImpl.of("rel", "nofollow");

    /**
     * Attribute names for which {@link #needsQuoting()} is true when the value is empty.
     */
    Set<String> SPECIAL_ATTRIBUTES = new HashSet<>(Arrays.asList(
            "class", "id", "name", "style"));

    /**
     * The {@link #getName() name} of this attribute.
     *
     * @return The name.
     */
    String getName();

    /**
     * The {@link #getValue() value} of this attribute.
     *
     * @return The value.
     */
    String getValue();

    /**
     * The separator character that separates the values of this attribute.
     * 
     * @return The character.
     */
    char getSeparator();

    /**
     * The separator character that separates an attribute name from its value (e.g. ':' in `style="color:red"`).
     * 
     * @return The character or NUL if not present.
     */
    char getValueSeparator();

    /**
     * Whether the name contains a space, or the value is empty and the name is one of
     * {@link #SPECIAL_ATTRIBUTES}.
     *
     * @return True if so, false if not.
     */
    boolean needsQuoting();

   /**
     * Creates a new {@code Attribute} with the same name as this one but with the given value.
     *
     * @param value The value to be used.
     * @return This attribute if the value is unchanged, otherwise the new attribute.
     */
    Attribute withValue(CharSequence value);

    /**
     * 返回一个与此属性名称相同、并加入了给定值的属性
     *
     * @param values 要加入的值
     *
     * @return 加入值后的属性
     */
    Attribute addValue(CharSequence values);
}
