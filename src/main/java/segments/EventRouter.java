/*
 * Visitor that passes each TextNode to onEvent and then descends into ContainerNode children; a
 * node that is both gets both, in that order, and other nodes are skipped.
 */
package segments;

import text.AbstractNodeVisitor;
import text.BaseTextNode;
import text.ContainerNode;
import text.TextNode;

public abstract class EventRouter extends AbstractNodeVisitor {

    protected abstract void onEvent(TextNode e);

    @Override
    public void visit(BaseTextNode event) {
        if(event instanceof TextNode) {
            this.onEvent((TextNode)event);
        }
        if(event instanceof ContainerNode) {
            visitChildren(event);
        }
    }
}
