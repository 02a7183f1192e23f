// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by any registry here):
// only the members this app calls; a RecyclerView with a layout manager that stacks the cards.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Top,
    Bottom;

    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
}
