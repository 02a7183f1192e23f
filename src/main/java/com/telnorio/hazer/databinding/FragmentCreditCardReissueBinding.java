/*
 * Gives typed references to the views of the credit card reissue layout, so calling code reads
 * fields instead of looking views up by id. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or calls bind on a view it already inflated. bind
 * looks up each required id under the root and wraps the two included layouts in their own binding
 * types. It then passes everything to the private constructor, so an instance exists only when
 * every lookup succeeded. Every field is final and set exactly once, so a built binding never
 * changes which views it points to.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Implements ViewBinding, whose only required member is getRoot; the public fields are the typed
 * views that callers read after binding.
 */
public final class FragmentCreditCardReissueBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same view
   * that bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressAndPostalCodeRecyclerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardIssuanceDeliveryExpense;

  @NonNull
  public final TextView cardIssuanceExpense;

  @NonNull
  public final TextView cardIssuanceTotalExpense;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout78;

  @NonNull
  public final TextView dateOfBirthTv;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final LinearLayout filedContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fullNameTv;

  /**
   * Holds the binding object that bind builds from the view with id header, not the View itself,
   * so code reaches the header's contents through that type.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same arrangement as header: this is the binding wrapped around the view with id loadingBar,
   * built in bind after that view is found.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingBar;

  @NonNull
  public final TextView nationalCodeTv;

  @NonNull
  public final TextView receivedAnotherLocationBtn;

  @NonNull
  public final TextView ssnTv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final View view13;

  @NonNull
  public final View view19;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so it does no
   * checks of its own. The argument order must match the call at the end of bind exactly, because
   * many parameters share the TextView type and a swap would still compile.
   */
  private FragmentCreditCardReissueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressAndPostalCodeRecyclerView, @NonNull CardView card,
      @NonNull ImageView cardImageView, @NonNull TextView cardIssuanceDeliveryExpense,
      @NonNull TextView cardIssuanceExpense, @NonNull TextView cardIssuanceTotalExpense,
      @NonNull TextView cardNumberTv, @NonNull TextView cardTitle, @NonNull ConstraintLayout cl,
      @NonNull LoadingButton confirmBtn, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout78,
      @NonNull TextView dateOfBirthTv, @NonNull TextView emptyState,
      @NonNull LinearLayout filedContainer, @NonNull FrameLayout frameLayout,
      @NonNull TextView fullNameTv, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout linearLayout, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingBar,
      @NonNull TextView nationalCodeTv, @NonNull TextView receivedAnotherLocationBtn,
      @NonNull TextView ssnTv, @NonNull TextView textView6, @NonNull TextView textView66,
      @NonNull TextView textView74, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull View view13, @NonNull View view19, @NonNull View view3) {
    this.rootView = rootView;
    this.addressAndPostalCodeRecyclerView = addressAndPostalCodeRecyclerView;
    this.card = card;
    this.cardImageView = cardImageView;
    this.cardIssuanceDeliveryExpense = cardIssuanceDeliveryExpense;
    this.cardIssuanceExpense = cardIssuanceExpense;
    this.cardIssuanceTotalExpense = cardIssuanceTotalExpense;
    this.cardNumberTv = cardNumberTv;
    this.cardTitle = cardTitle;
    this.cl = cl;
    this.confirmBtn = confirmBtn;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout78 = constraintLayout78;
    this.dateOfBirthTv = dateOfBirthTv;
    this.emptyState = emptyState;
    this.filedContainer = filedContainer;
    this.frameLayout = frameLayout;
    this.fullNameTv = fullNameTv;
    this.header = header;
    this.linearLayout = linearLayout;
    this.loadingBar = loadingBar;
    this.nationalCodeTv = nationalCodeTv;
    this.receivedAnotherLocationBtn = receivedAnotherLocationBtn;
    this.ssnTv = ssnTv;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.textView74 = textView74;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.view13 = view13;
    this.view19 = view19;
    this.view3 = view3;
  }

  /**
   * Returns the root that bind received; every public field was found among its descendants, so
   * attaching this one view shows the whole screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreditCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but always passes false for attaching, so the parent only supplies
   * layout params for the root; the view is then added by hand when attachToParent is true, which
   * requires a non-null parent since addView is called on it. Either way the result goes through
   * bind, so a layout missing a required id fails here too.
   */
  @NonNull
  public static FragmentCreditCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_card_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because the final step casts it; any other root
   * type fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentCreditCardReissueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup and never after, so at a break it still holds the id
    // that failed; because the order is fixed, only the first missing view is reported even if
    // several are absent.
    missingId: {
      // For example, if the layout lacks cardImageView, the first two lookups succeed, id becomes
      // R.id.cardImageView, its null check breaks out, and the error message names that id.
      id = R.id.addressAndPostalCodeRecyclerView;
      RecyclerView addressAndPostalCodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressAndPostalCodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardIssuanceDeliveryExpense;
      TextView cardIssuanceDeliveryExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceDeliveryExpense == null) {
        break missingId;
      }

      id = R.id.cardIssuanceExpense;
      TextView cardIssuanceExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceExpense == null) {
        break missingId;
      }

      id = R.id.cardIssuanceTotalExpense;
      TextView cardIssuanceTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceTotalExpense == null) {
        break missingId;
      }

      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout78;
      ConstraintLayout constraintLayout78 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout78 == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTv;
      TextView dateOfBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTv == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filedContainer;
      LinearLayout filedContainer = ViewBindings.findChildViewById(rootView, id);
      if (filedContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      // The header is fetched as a plain View and then handed to its own binding's bind; that
      // nested call runs only after the null check, so it never receives null.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Handled like header: looked up as a View, checked, then wrapped by
      // LayoutLoadingViewWhiteBackgroundBinding.bind.
      id = R.id.loadingBar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingBar = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingBar);

      id = R.id.nationalCodeTv;
      TextView nationalCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeTv == null) {
        break missingId;
      }

      id = R.id.receivedAnotherLocationBtn;
      TextView receivedAnotherLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedAnotherLocationBtn == null) {
        break missingId;
      }

      id = R.id.ssnTv;
      TextView ssnTv = ViewBindings.findChildViewById(rootView, id);
      if (ssnTv == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all thirty-three views were found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast narrows the root to the type getRoot returns, and header and loadingBar go in as
      // their wrapping bindings rather than the raw views found above.
      return new FragmentCreditCardReissueBinding((ConstraintLayout) rootView,
          addressAndPostalCodeRecyclerView, card, cardImageView, cardIssuanceDeliveryExpense,
          cardIssuanceExpense, cardIssuanceTotalExpense, cardNumberTv, cardTitle, cl, confirmBtn,
          constraintLayout6, constraintLayout7, constraintLayout78, dateOfBirthTv, emptyState,
          filedContainer, frameLayout, fullNameTv, binding_header, linearLayout, binding_loadingBar,
          nationalCodeTv, receivedAnotherLocationBtn, ssnTv, textView6, textView66, textView74,
          title1, title2, title3, view13, view19, view3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any missing view ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
