// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by any registry here):
// only the members this app calls; a RecyclerView with a layout manager that stacks the cards.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Bottom
}
