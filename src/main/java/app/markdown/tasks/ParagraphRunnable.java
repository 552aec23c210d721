/*
 * Emits the paragraph for a loose task list item. TaskItemRenderer runs this inside the li tag,
 * and it opens a p tag whose body ParagraphTextRunnable fills from the fields held here.
 */
package app.markdown.tasks;

import app.html.NodeRendererContext;

import app.render.HtmlWriter;

import app.navigation.FilteredNode;

import app.text.TextSpan;

class ParagraphRunnable implements Runnable
{
    ParagraphRunnable(TaskItemRenderer taskItemRenderer, HtmlWriter htmlWriter, TextSpan chars, FilteredNode node, NodeRendererContext context)
    {
        this.taskItemRenderer = taskItemRenderer;
        this.htmlWriter = htmlWriter;
        this.chars = chars;
        this.node = node;
        this.context = context;
    }

    @Override
    public void run()
    {
        // An empty paragraphClass adds no class attribute, so the p tag then carries only its
        // source position and type.
        if (!taskItemRenderer.paragraphClass.isEmpty())
            htmlWriter.attr("class", taskItemRenderer.paragraphClass);

        htmlWriter.srcPos(chars.getStartOffset(), chars.getEndOffset()).withAttr(TaskItemRenderer.paragraphType).tagLine("p", new ParagraphTextRunnable(this));
    }

    final TaskItemRenderer taskItemRenderer;
    final HtmlWriter htmlWriter;
    final TextSpan chars;
    final FilteredNode node;
    final NodeRendererContext context;
}
