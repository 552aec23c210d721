/*
 * Fills a loose task item's p tag. It writes the checked or unchecked marker text chosen by
 * node.isChecked(), then renders the node's children, reading every input from ParagraphRunnable.
 */
package app.markdown.tasks;

class ParagraphTextRunnable implements Runnable
{
    ParagraphTextRunnable(ParagraphRunnable paragraphRunnable)
    {
        this.paragraphRunnable = paragraphRunnable;
    }

    @Override
    public void run()
    {
        paragraphRunnable.htmlWriter.raw(paragraphRunnable.node.isChecked() ? paragraphRunnable.taskItemRenderer.checkedText : paragraphRunnable.taskItemRenderer.uncheckedText);
        paragraphRunnable.context.renderChildren(paragraphRunnable.node);
    }

    final ParagraphRunnable paragraphRunnable;
}
