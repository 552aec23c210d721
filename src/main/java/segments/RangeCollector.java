/*
 * Splits a text node's span into consecutive (start, end) ranges, each paired with an integer
 * value. reset seeds a cursor from the root's offsets and dispatches the root through a
 * NodeDispatcher; handlers for four node types move the end bound, while ResourceToolbarTitle and
 * OntSerialNumberViewState nodes close a range at their own end offset. getRanges and getValues
 * then close any leftover span with value 0, so reset or collect must run first.
 */
package segments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import range.TextRange;
import text.BaseTextNode;
import text.BoostSecondaryStartingViewState;
import text.BoostStartingViewState;
import text.DialogMessage;
import text.ItemBoostNetworkBinding;
import text.NodeDispatcher;
import text.NodeHandler;
import text.OntSerialNumberViewState;
import text.ResourceToolbarTitle;
import text.TerminalNode;

public class RangeCollector {
    /**
     * Each handler forwards its typed node to the matching private method below, which updates the
     * cursor, the end bound or the result lists.
     */
    private final NodeDispatcher dispatcher = new NodeDispatcher(
            new NodeHandler<>(BoostSecondaryStartingViewState.class, new BoostStartingViewState<BoostSecondaryStartingViewState>() {
                @Override
                public void handle(BoostSecondaryStartingViewState m) {
                    RangeCollector.this.setEndFromM(m);
                }
            }),
            new NodeHandler<>(TerminalNode.class, new BoostStartingViewState<TerminalNode>() {
                @Override
                public void handle(TerminalNode n) {
                    RangeCollector.this.setEndFromN(n);
                }
            }),
            new NodeHandler<>(DialogMessage.class, new BoostStartingViewState<DialogMessage>() {
                @Override
                public void handle(DialogMessage d) {
                    RangeCollector.this.setEndFromD(d);
                }
            }),
            new NodeHandler<>(ItemBoostNetworkBinding.class, new BoostStartingViewState<ItemBoostNetworkBinding>() {
                @Override
                public void handle(ItemBoostNetworkBinding e) {
                    RangeCollector.this.setEndFromE(e);
                }
            }),
            new NodeHandler<>(ResourceToolbarTitle.class, new BoostStartingViewState<ResourceToolbarTitle>() {
                @Override
                public void handle(ResourceToolbarTitle f) {
                    RangeCollector.this.addFinalSegment(f);
                }
            }),
            new NodeHandler<>(OntSerialNumberViewState.class, new BoostStartingViewState<OntSerialNumberViewState>() {
                @Override
                public void handle(OntSerialNumberViewState h) {
                    RangeCollector.this.addSegment(h);
                }
            })
    );

    /**
     * Until reset runs, ranges is an immutable empty list and values is null; reset swaps in fresh
     * ArrayLists that stay index-aligned, one value per range.
     */
    private List<TextRange> ranges = Collections.emptyList();
    private List<Integer> values;

    /**
     * start is where the next range begins; end is the bound used when the trailing range is
     * flushed.
     */
    private int start;
    private int end;

    /**
     * Closes a range from the cursor to the node's end offset, records the node's value and moves
     * the cursor there; with start 0 and a node ending at 8 with value 3, it adds (0, 8) and 3,
     * and start becomes 8.
     */
    private void addSegment(OntSerialNumberViewState h) {
        final TextRange segment = new TextRange(start, h.getEndOffset());
        ranges.add(segment);
        values.add(h.getValue());
        start = h.getEndOffset();
    }

    /**
     * Adds (start, end) with value 0 only while text remains, then sets start to end so repeated
     * getter calls add nothing more; with start 12 and end 20 it adds (12, 20) and 0.
     */
    private void flushRemaining() {
        if(start < end) {
            final TextRange remainder = new TextRange(start, end);
            ranges.add(remainder);
            values.add(0);
            start = end;
        }
    }

    /**
     * Same bookkeeping as addSegment, applied to a ResourceToolbarTitle node.
     */
    private void addFinalSegment(ResourceToolbarTitle l) {
        final TextRange segment = new TextRange(start, l.getEndOffset());
        ranges.add(segment);
        values.add(l.getValue());
        start = l.getEndOffset();
    }

    /**
     * The four setEndFrom methods only move the bound used by the trailing flush; they add no
     * range.
     */
    private void setEndFromN(TerminalNode n) {
        end = n.getEndOffset();
    }

    private void setEndFromM(BoostSecondaryStartingViewState m) {
        end = m.getEndOffset();
    }

    private void setEndFromE(ItemBoostNetworkBinding e) {
        end = e.getEndOffset();
    }

    private void setEndFromD(DialogMessage d) {
        end = d.getEndOffset();
    }

    /**
     * Replaces earlier results and resets the cursor before dispatching, so each call describes
     * only this root.
     */
    public void reset(BaseTextNode root) {
        ranges = new ArrayList<TextRange>();
        values = new ArrayList<>();
        start = root.getStartOffset();
        end = root.getEndOffset();
        dispatcher.dispatch(root);
    }

    /**
     * getRanges flushes the remainder, so a later getValues call returns as many values as there
     * are ranges.
     */
    public List<TextRange> collect(BaseTextNode root) {
        this.reset(root);
        return getRanges();
    }

    public List<Integer> getValues() {
        flushRemaining();
        return values;
    }

    public List<TextRange> getRanges() {
        flushRemaining();
        return ranges;
    }
}
