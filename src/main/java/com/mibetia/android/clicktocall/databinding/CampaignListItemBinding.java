/*
 * Binds the campaign_list_item layout: a RelativeLayout root holding a CardView, a RelativeLayout
 * and the campaign name text. inflate builds the layout and calls bind. bind finds the three
 * children in order and throws, naming the first missing id, if any of them is absent.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CampaignListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is a child found by id, not the root.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout imgArrowButton;

  @NonNull
  public final TextView tvCampaignName;

  private CampaignListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull RelativeLayout imgArrowButton, @NonNull TextView tvCampaignName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgArrowButton = imgArrowButton;
    this.tvCampaignName = tvCampaignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is always the item layout
    // itself.
    View root = inflater.inflate(R.layout.campaign_list_item, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with the id of the view that is
    // missing, for example R.id.img_arrow_button if only the card was found.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_arrow_button;
      RelativeLayout imgArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton == null) {
        break missingId;
      }

      id = R.id.tv_campaign_name;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CampaignListItemBinding((RelativeLayout) rootView, cardview, imgArrowButton,
          tvCampaignName);
    }
    // The missing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
