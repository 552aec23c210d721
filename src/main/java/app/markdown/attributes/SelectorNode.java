/*
 * Text-like node holding five segments, none of them null, for an attribute selector. Two-token
 * selectors are told apart from others by which segments are present. isClass and isId read the
 * first segment as a '.' or '#' prefix in two-token form, and as the word class or id otherwise.
 */
package app.markdown.attributes;

import app.markdown.ast.BaseTextNode;
import app.markdown.ast.Node;
import app.markdown.ast.TextLike;
import app.markdown.sequence.NodeVisitor;

public class SelectorNode extends Node implements TextLike {
    protected NodeVisitor first = NodeVisitor.EMPTY;
    protected NodeVisitor second = NodeVisitor.EMPTY;
    protected NodeVisitor third = NodeVisitor.EMPTY;
    protected NodeVisitor fourth = NodeVisitor.EMPTY;
    protected NodeVisitor fifth = NodeVisitor.EMPTY;

    @Override
    public NodeVisitor[] getSegments() {
        // Returns a new array on each call, in the order first to fifth.
        return new NodeVisitor[]{ first, second, third, fourth, fifth };
    }

    public NodeVisitor getFirst() {
        return first;
    }

    public NodeVisitor getFourth() {
        return fourth;
    }

    public boolean isClass() {
        return (isTwoTokenSelector() && first.equals(".")) || (!isTwoTokenSelector() && first.equals("class"));
    }

    public boolean isId() {
        return (isTwoTokenSelector() && first.equals("#")) || (!isTwoTokenSelector() && first.equals("id"));
    }

    /**
     * For example, when first and fourth are not null and second is null, first "." makes isClass
     * true and first "#" makes isId true.
     */
    public boolean isTwoTokenSelector() {
        return fourth.isNotNull() && second.isNull() && first.isNotNull();
    }

    public static boolean isSelectorPrefix(CharSequence charSequence) {
        // An empty sequence gives false, and only the first character is checked.
        return charSequence.length() > 0 && (charSequence.charAt(0) == '.' || charSequence.charAt(0) == '#');
    }

    public SelectorNode() { }
    public SelectorNode(NodeVisitor first, NodeVisitor second, NodeVisitor third, NodeVisitor fourth, NodeVisitor fifth) {
        // The span is taken from the raw arguments before any null is replaced with EMPTY.
        super(BaseTextNode.spanningChars(first, second, third, fourth, fifth));
        this.first = first == null ? NodeVisitor.EMPTY : first;
        this.second = second == null ? NodeVisitor.EMPTY : second;
        this.third = third == null ? NodeVisitor.EMPTY : third;
        this.fourth = fourth == null ? NodeVisitor.EMPTY : fourth;
        this.fifth = fifth == null ? NodeVisitor.EMPTY : fifth;
    }
}
