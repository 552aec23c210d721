/*
 * Node made of an opening token, inner text and a closing token. Its span runs from the start of
 * the opening token to the end of the closing one, and setText replaces only the middle segment.
 */
package app.markdown.attributes;

import app.markdown.ast.Node;
import app.markdown.ast.TextContainer;
import app.markdown.ast.TextLike;
import app.markdown.sequence.NodeVisitor;

public class TripleTokenNode extends Node implements TextContainer, TextLike {
    protected NodeVisitor first = NodeVisitor.EMPTY;
    protected NodeVisitor second = NodeVisitor.EMPTY;
    protected NodeVisitor third = NodeVisitor.EMPTY;

    @Override
    public NodeVisitor[] getSegments() {
        return new NodeVisitor[] { first, second, third };
    }

    @Override
    public void setText(NodeVisitor text) {
        second = text;
    }

    public TripleTokenNode() { }
    public TripleTokenNode(NodeVisitor open, NodeVisitor node, NodeVisitor close) {
        // open and close must not be null, because both are dereferenced here.
        super(open.baseSubSequence(open.getStartOffset(), close.getEndOffset()));
        this.first = open;
        this.second = node;
        this.third = close;
    }
}
