/*
 * A view node that can be built from another node, keeping only whether that node was a GroupNode.
 * It answers ancestor queries by climbing to its nearest root and throws on visitor rejection.
 */
package app.navigation;

import app.parser.ChildViewHolder;
import nodes.BaseTextNode;
import nodes.GroupNode;
import nodes.RootNode;
import nodes.ViewNode;
import traversal.TraversalContext;
import visitor.NodeVisitor;

public class FilteredNode extends ViewNode {
    protected boolean wrapsGroup;

    public FilteredNode() {
        this.wrapsGroup = false;
    }

    @Override
    public boolean containsMatchingAncestor(RootNode rootNode, ChildViewHolder child, TraversalContext context) {
        // Walks up to the nearest root node and checks that it is the given one
        BaseTextNode ancestor = getParentNode();
        while (ancestor != null && !(ancestor instanceof RootNode)) {
            ancestor = ancestor.getParent();
        }
        // Compares by identity, and the climb stops at the first RootNode even if the given root
        // lies higher up. A null rootNode matches only when no RootNode lies above this node.
        return ancestor == rootNode;
    }

    @Override
    public void rejectAction(NodeVisitor visitor) {
        // Every call throws, whatever visitor is passed.
        throw new IllegalStateException();
    }

    public boolean isNotEmptyPlaceholder() {
        return !text.matchesText("[ ]");
    }

    public FilteredNode(ViewNode original) {
        super(original);
        this.wrapsGroup = original instanceof GroupNode;
    }
}
