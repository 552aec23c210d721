package app.render;

import rendering.NodeDescriptor;
import nodes.BaseTextNode;
import nodes.NodeVisitor;

/**
 * A renderer for one node type.
 *
 * @param <N> The type of node supported by this renderer.
 */
public interface TypedRenderer<N extends BaseTextNode> extends NodeVisitor<N> {

    /**
     * Renders one node of type N using the descriptor and action group.
     */
    void renderNode(N nodeBeingVisited, NodeDescriptor rendererDescriptor, ActionGroup actionGroup);
}
