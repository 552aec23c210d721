/*
 * Turns paragraph and group nodes whose text after the marker matches [ ], [x] or [X] into
 * FilteredNode items. The factory registers the visitor for those two node types only. process
 * then swaps a matched block for a FilteredNode built from it, copies over its item state and
 * reports the swap to the visitor context.
 */
package app.markdown.tasks;

import app.plugin.NodeVisitor;
import app.plugin.PluginFactory;
import app.plugin.VisitorContext;

import java.util.HashSet;
import java.util.Set;

import app.nodes.GroupNode;
import app.nodes.Node;
import app.nodes.ParagraphNode;
import app.nodes.ViewNode;

import app.context.TraversalContext;

import app.text.TextSpan;

import app.navigation.FilteredNode;

public class TaskCheckboxPlugin implements NodeVisitor
{
    public static class Factory implements PluginFactory
    {
        @Override
        public Set<Class<? extends PluginFactory>> getAfterDependents()
        {
            return null;
        }

        @Override
        public Set<Class<? extends PluginFactory>> getBeforeDependents()
        {
            return null;
        }

        @Override
        public boolean isEnabledByDefault()
        {
            return true;
        }

        @Override
        public NodeVisitor create(VisitorContext context)
        {
            // Only the options from the context reach the plugin, and the constructor keeps none
            // of them.
            return new TaskCheckboxPlugin(context.getOptions());
        }

        @Override
        public Set<Class<? extends Node>> getNodeTypes()
        {
            HashSet<Class<? extends Node>> set = new HashSet<>();
            set.add(ParagraphNode.class);
            set.add(GroupNode.class);
            return set;
        }
    }

    public TaskCheckboxPlugin(TraversalContext context)
    {
    }

    @Override
    public void process(VisitorContext context, Node node)
    {
        // Nodes of any other type pass through unchanged.
        if ((node instanceof ParagraphNode) || (node instanceof GroupNode)) {
            ViewNode block = (ViewNode)node;
            final TextSpan text = block.getTextAfterMarker();

            // replace the list item by a checkbox item when it starts with a task marker
            if (text.matches("[ ]") || text.matches("[x]") || text.matches("[X]")) {
                ViewNode contents = new FilteredNode(block);

                contents.setItemState(block.getItemState());
                // The new node is inserted while block still holds its place in the tree, and only
                // then is block detached. The added and removed notices follow in that same order.
                block.insertBefore(contents);
                block.unlink();
                context.nodeAdded(contents);
                context.nodeRemoved(block);
            }
        }
    }
}
