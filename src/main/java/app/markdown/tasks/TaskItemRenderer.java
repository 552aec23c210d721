/*
 * Renders FilteredNode task items as HTML list items. Options read once in the constructor supply
 * the marker text and class names. renderItem writes a tight item as a single li holding the
 * marker and children, and a loose item as an li wrapping a p built by ParagraphRunnable, which
 * reads this renderer's package-visible fields.
 */
package app.markdown.tasks;

import app.html.NodeRenderer;
import app.html.NodeRendererContext;
import app.html.NodeRendererFactory;
import app.html.NodeRenderingHandler;
import app.html.NodeType;
import app.html.NodeTypes;

import app.parser.ProfileReloadListener;

import java.util.HashSet;
import java.util.Set;

import app.render.HtmlWriter;
import app.render.TypedRenderer;

import app.navigation.FilteredNode;
import app.navigation.TaskListKeys;

import app.context.TraversalContext;

import app.text.TextSpan;

public class TaskItemRenderer implements NodeRenderer
{
    public TaskItemRenderer(TraversalContext context)
    {
        checkedText = context.get(TaskListKeys.CHECKED_TEXT);
        uncheckedText = context.get(TaskListKeys.UNCHECKED_TEXT);
        checkedClass = context.get(TaskListKeys.CHECKED_CLASS);
        uncheckedClass = context.get(TaskListKeys.UNCHECKED_CLASS);
        paragraphClass = context.get(TaskListKeys.PARAGRAPH_CLASS);
        // checkbox decides between tight and loose rendering in renderItem.
        checkbox = ProfileReloadListener.get(context);
    }

    @Override
    public Set<NodeRenderingHandler<?>> getRenderers()
    {
        HashSet<NodeRenderingHandler<?>> set = new HashSet<>();
        set.add(new NodeRenderingHandler<>(FilteredNode.class, new TypedRenderer<FilteredNode>() {
            @Override
            public void renderNode(final FilteredNode node, final NodeRendererContext context, final HtmlWriter writer)
            {
                renderItem(node, context, writer);
            }
        }));
        return set;
    }

    private void renderItem(final FilteredNode node, final NodeRendererContext context, final HtmlWriter writer)
    {
        // The first child's span is used only when sourcePositionParagraphLines is off and a child
        // exists. With the option on, or with no children, the whole node's span is used.
        final TextSpan text = (!context.getHtmlOptions().sourcePositionParagraphLines && (node.getFirstChild() != null)) ? node.getFirstChild().getChars() : node.getChars();

        if (checkbox.isTightItem(node)) {
            // Tight items take checkedClass and loose items take uncheckedClass, each added only
            // when non-empty and before the tag call opens li.
            if (!checkedClass.isEmpty())
                writer.attr("class", checkedClass);
            writer.srcPos(text.getStartOffset(), text.getEndOffset()).withAttr(NodeTypes.TIGHT_LIST_ITEM).withCondIndent().tagLine("li", new Runnable() {
                @Override
                public void run()
                {
                    // The marker text goes out through raw before the children are rendered, the
                    // same body that ParagraphTextRunnable writes inside p for loose items.
                    writer.raw(node.isChecked() ? checkedText : uncheckedText);
                    context.renderChildren(node);
                }
            });
        }
        else {
            if (!uncheckedClass.isEmpty())
                writer.attr("class", uncheckedClass);
            // Loose items get no source position on li; ParagraphRunnable puts the chosen span on
            // the inner p instead.
            writer.withAttr(NodeTypes.LOOSE_LIST_ITEM).tagIndent("li", new ParagraphRunnable(this, writer, text, node, context));
        }
    }

    public static class Factory implements NodeRendererFactory
    {
        @Override
        public NodeRenderer create(TraversalContext context)
        {
            return new TaskItemRenderer(context);
        }
    }

    public static final NodeType paragraphType = new NodeType("TASK_ITEM_PARAGRAPH");

    final String checkedText;
    final String uncheckedText;
    private final String checkedClass;
    private final String uncheckedClass;
    final String paragraphClass;
    private final ProfileReloadListener checkbox;
}
