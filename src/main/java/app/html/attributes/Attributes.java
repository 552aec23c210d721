package app.html.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Attributes keyed by name in insertion order. The map is created lazily, so a new set holds no
 * map until something is stored.
 */
public class Attributes {

    /**
     * Shared empty instance.
     */
    public static final Attributes EMPTY = new Attributes();

    private LinkedHashMap<String, Attribute> map;

    public Attributes() {
    }

    public Attributes(Attributes that) {
        // The map is copied, so later puts or removes on either set do not affect the other. The
        // Attribute objects themselves are shared.
        map = that == null || that.map == null ? null : new LinkedHashMap<>(that.map);
    }


    /**
     * Adds the {@code {name,value}} attribute.
     * <p>
     * If an attribute for the same name is already present, the value is
     * added to it.
     *
     * @param name  The attribute name. It will be converted to a string using
     * {@link String#valueOf(Object)} if it is not a string.
     * @param value The attribute value.
     * @return The stored attribute.
     */
    public Attribute put2(CharSequence name, CharSequence value) {

        String fastKey = name instanceof String ? (String)name : String.valueOf(name);
        Attribute attribute;
        // With no map yet there is no old attribute to merge, so a fresh attribute is built.
        if (map == null) {
            attribute = AttributeImpl.of(name, value);
        } else {
            Attribute oldAttribute = map.get(fastKey);
            if (oldAttribute != null) {
                // An existing name merges the new value through addValue instead of replacing it.
                // Use replace to overwrite.
                attribute = oldAttribute.addValue(value);
            } else {
                attribute = AttributeImpl.of(fastKey, value);
            }
        }

        // Re-putting an existing key keeps its original position, because LinkedHashMap keeps
        // insertion order on replacement.
        getOrCreateMap().put(fastKey, attribute);
        return attribute;
    }

    /**
     * 添加{@link Attributes }集合中的所有属性。
     * <p>
     * 如果任何属性已经存在，则值会加入到已有的属性中。
     *
     * @param that 要获取属性的集合
     * @return this
     */
    public Attributes putAll(Attributes that) {
        // Each attribute goes through put2, so names already present are merged rather than
        // overwritten.
        for (Attribute attribute : that.values()) {
            put2(attribute.getName(), attribute.getValue());
        }
        return this;
    }

    /**
     * 获取属性集合，如果需要则创建一个新的。
     *
     * @return 属性集合
     */
    protected LinkedHashMap<String, Attribute> getOrCreateMap() {
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        return map;
    }

    /**
     * 获取属性的值，如果不存在则获取空字符串。
     * <p>
     * 例子：考虑以下HTML：
     * <pre>{@code <a foo href="/bar">}</pre>
     * 调用 {@code attributes.getValue("foo")} 结果是 {@code ""}.
     *
     * @param attributeName 属性名，区分大小写
     * @return 属性值，或空字符串
     */
    public String getValue(CharSequence attributeName) {
        // A null name, an empty name or no map all give "", the same as a missing attribute.
        if (map == null || attributeName == null || attributeName.length() == 0) {
            return "";
        }

        String key = attributeName instanceof String ? (String)attributeName : String.valueOf(attributeName);
        Attribute attribute = map.get(key);
        return attribute == null ? "" : attribute.getValue();
    }


    /**
     * Checks whether these attributes are empty.
     * <p>
     * An attribute set is empty if no valid attributes have been added to it.
     *
     * @return <code>true</code> if no valid attributes have been added.
     */
    public boolean isEmpty() {
        return map == null || map.isEmpty();
    }

    /**
     * 删除该名称的属性。这是一个no-op，如果：{@code 名称} 为null，
     * 设置为空字符串，或 在此集合中不存在。
     *
     * @param name 要删除属性，区分大小写
     * @return 被删除的属性，或如果没有则为空。
     */
    public Attribute remove(CharSequence name) {
        if (map == null || name == null || name.length() == 0) {
            return null;
        } else {
            String fastKey = name instanceof String ? (String)name : String.valueOf(name);
            Attribute attribute = map.get(fastKey);
            map.remove(fastKey);
            return attribute;
        }
    }


    /**
     * 替换或插入该名称的属性。
     *
     * @param name  将用于替换的属性名称
     * @param value 用于替换的值
     */
    public Attribute replace(CharSequence name, CharSequence value) {
        String fastKey = name instanceof String ? (String)name : String.valueOf(name);

        Attribute attribute;
        if (map == null) {
            attribute = AttributeImpl.of(fastKey, value);
        } else {
            Attribute oldAttribute = map.get(fastKey);
            if (oldAttribute != null) {
                // withValue returns the old instance when the value is unchanged, and otherwise
                // keeps its separators.
                attribute = oldAttribute.withValue(value);
            } else {
                attribute = AttributeImpl.of(fastKey, value);
            }
        }

        getOrCreateMap().put(fastKey, attribute);
        return attribute;
    }


    public Collection<Attribute> values() {
        // Returns the live map view when present, so later changes show through. With no map it
        // returns a read-only empty list.
        return (map != null) ? map.values() : Collections.EMPTY_LIST;
    }
}
