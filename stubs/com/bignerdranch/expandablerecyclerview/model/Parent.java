// Stand-in for com.bignerdranch.android:expandablerecyclerview: the only served build (3.0.0-RC1)
// targets the pre-androidx support library. Members are those the app's callers use.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A group row of an expandable list, holding its child rows. */
public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
