/*
 * A tagged text node that carries a separate text value but reports no child segments, and
 * describes itself by its characters.
 */
package text.ranges;

import ast.BaseTextNode;
import ast.TextLike;
import ast.ValueArrayLike;

import core.NodeVisitor;

public class TextSpan extends BaseTextNode implements TextLike, ValueArrayLike {
    protected final NodeVisitor textValue;

    public TextSpan(NodeVisitor tag, NodeVisitor textValue) {
        super(tag);
        this.textValue = textValue;
    }

    @Override
    public NodeVisitor[] getSegments() {
        return BaseTextNode.EMPTY_SEGMENTS;
    }

    @Override
    protected String getAttributeText() {
        // Reads getChars() rather than textValue: chars "abc" give "text=abc".
        return "text=" + getChars();
    }

    public NodeVisitor getTextValue() {
        return this.textValue;
    }
}
