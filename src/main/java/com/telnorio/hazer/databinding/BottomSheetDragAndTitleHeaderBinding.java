/*
 * Binds the drag-and-title header layout, a ConstraintLayout root that holds an included touch-bar
 * header and a title text, to typed fields. Inflate creates the tree and passes it to bind. Bind
 * looks up the header and then the title, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetDragAndTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final TextView title;

  private BottomSheetDragAndTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding header, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDragAndTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDragAndTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and only when asked
    // for, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_drag_and_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDragAndTitleHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view: header if both
    // views are absent, title if only the title is.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTouchBarBinding headerBinding = LayoutTouchBarBinding.bind(header);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetDragAndTitleHeaderBinding((ConstraintLayout) rootView, headerBinding,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
