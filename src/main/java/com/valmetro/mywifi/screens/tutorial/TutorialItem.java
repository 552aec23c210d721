/*
 * An immutable value that holds three int identifiers: a title, a description and a resId.
 * Equality, hashing and the text form are all defined over these three fields, so two items built
 * with the same numbers behave as the same key in sets and maps.
 */
package com.valmetro.mywifi.screens.tutorial;

public final class TutorialItem {
  private final int title;

  private final int description;

  private final int resId;

  public TutorialItem(int title, int description, int resId) {
    this.title = title;
    this.description = description;
    this.resId = resId;
  }

  public final int getDescription() {
    return this.description;
  }

  public final int getResId() {
    return this.resId;
  }

  public final int getTitle() {
    return this.title;
  }

  /**
   * Two items are equal only when the other object is a TutorialItem and all three ints match. A
   * null argument fails the instanceof test, so the method returns false.
   */
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof TutorialItem)) {
      return false;
    }
    TutorialItem Cthat = (TutorialItem)that;
    if (!(this.title == Cthat.title)) {
      return false;
    }
    if (!(this.description == Cthat.description)) {
      return false;
    }
    if (!(this.resId == Cthat.resId)) {
      return false;
    }
    return true;
  }

  /**
   * The fields are folded in declaration order with multiplier 31. For example, title 1,
   * description 2 and resId 3 give 1*31+2=33, then 33*31+3=1026. Large values wrap under int
   * overflow.
   */
  public int hashCode() {
    int c = this.title;
    c = 31 * c + this.description;
    c = 31 * c + this.resId;
    return c;
  }

  /**
   * Produces text of the form Tutorial(title=1, description=2, resId=3), printing the raw ints
   * rather than any resolved text.
   */
  public String toString() {
    return "" + "Tutorial(" + "title=" + this.title + ", " + "description=" + this.description + ", " + "resId=" + this.resId + ")";
  }
}
