/*
 * A range of four segments: first, key, middle and last. Its natural order compares only the key,
 * so sorting these ranges ignores the other three segments.
 */
package text.ranges;

import ast.BaseRange;

import core.NodeVisitor;

public class SortKeyRange extends BaseRange implements Comparable {
    protected NodeVisitor first;
    protected NodeVisitor key;
    protected NodeVisitor middle;
    protected NodeVisitor last;

    /**
     * Every segment starts as NodeVisitor.EMPTY rather than null.
     */
    public SortKeyRange() {
        this.first = NodeVisitor.EMPTY;
        this.key = NodeVisitor.EMPTY;
        this.middle = NodeVisitor.EMPTY;
        this.last = NodeVisitor.EMPTY;
    }

    public int compareKeyTo(SortKeyRange o) {
        // Delegates to the key's own compareTo; first, middle and last don't affect the result.
        return this.key.compareTo(o.getKey());
    }

    public NodeVisitor getLast() {
        return this.last;
    }

    public NodeVisitor getKey() {
        return this.key;
    }

    public void setLast(NodeVisitor baseSequence) {
        this.last = baseSequence;
    }

    public void setMiddle(NodeVisitor baseSequence) {
        this.middle = baseSequence;
    }

    public void setFirst(NodeVisitor baseSequence) {
        this.first = baseSequence;
    }

    public void setKey(NodeVisitor baseSequence) {
        this.key = baseSequence;
    }

    @Override
    public NodeVisitor[] getSegments() {
        // A new array is built on each call, in first, key, middle, last order.
        return new NodeVisitor[]{this.first, this.key, this.middle, this.last};
    }

    @Override
    public int compareTo(Object o) {
        // Uses raw Comparable, so comparing with an object that isn't a SortKeyRange throws
        // ClassCastException.
        return this.compareKeyTo((SortKeyRange)o);
    }
}
