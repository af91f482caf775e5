/*
 * Gives a dashboard screen typed access to its twenty-four child views under a RelativeLayout
 * root: a custom circular progress view, a range seek bar, two MPAndroidChart bar charts, two
 * circular profile images and many text labels. Creation goes through inflate, which inflates the
 * layout resource and then calls bind, or through bind alone on a view that is already inflated.
 * bind checks each required id in turn, recording the id it is on, and either returns a fully
 * populated holder or throws with that id's resource name. No field is reassigned after
 * construction.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;
import com.mibetia.android.clicktocall.util.seekbar.RangeSeekBarView;
import com.mibetia.android.clicktocall.util.viewutil.CircularProgress;
import com.github.mikephil.charting.charts.BarChart;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPerformanceDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circularLayout;

  @NonNull
  public final CircularProgress circularProgressbar;

  @NonNull
  public final RelativeLayout indicatorLayout;

  /**
   * Fields ending in 1, such as llNameLayout1, profileImage1, tvEmpCode1, tvName1 and
   * verticalBarchart1, are separate views bound from ids ending in 1; writing to one leaves its
   * unsuffixed counterpart unchanged.
   */
  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final LinearLayout llNameLayout1;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImage1;

  /**
   * The seek bar and its two end labels, tvSeekbarStart and tvSeekbarEnd, are independent views
   * here; this holder only stores references and does not keep their values in step.
   */
  @NonNull
  public final RangeSeekBarView rangeSeekbar;

  @NonNull
  public final RelativeLayout rlSuccessRate;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvDaysWithNilCalls;

  @NonNull
  public final TextView tvEmpCode;

  @NonNull
  public final TextView tvEmpCode1;

  @NonNull
  public final TextView tvHighestCallDate;

  @NonNull
  public final TextView tvHighestCalls;

  @NonNull
  public final TextView tvLowestCallDate;

  @NonNull
  public final TextView tvLowestCalls;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvSeekbarEnd;

  @NonNull
  public final TextView tvSeekbarStart;

  @NonNull
  public final BarChart verticalBarchart;

  @NonNull
  public final BarChart verticalBarchart1;

  /**
   * Private so that instances come only from bind, once every one of the twenty-four references is
   * known to be non-null.
   */
  private FragmentPerformanceDashBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circularLayout, @NonNull CircularProgress circularProgressbar,
      @NonNull RelativeLayout indicatorLayout, @NonNull LinearLayout llNameLayout,
      @NonNull LinearLayout llNameLayout1, @NonNull CircleImageView profileImage,
      @NonNull CircleImageView profileImage1, @NonNull RangeSeekBarView rangeSeekbar,
      @NonNull RelativeLayout rlSuccessRate, @NonNull TextView tvCampaignName,
      @NonNull TextView tvDaysWithNilCalls, @NonNull TextView tvEmpCode,
      @NonNull TextView tvEmpCode1, @NonNull TextView tvHighestCallDate,
      @NonNull TextView tvHighestCalls, @NonNull TextView tvLowestCallDate,
      @NonNull TextView tvLowestCalls, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvSeekbarEnd,
      @NonNull TextView tvSeekbarStart, @NonNull BarChart verticalBarchart,
      @NonNull BarChart verticalBarchart1) {
    this.rootView = rootView;
    this.circularLayout = circularLayout;
    this.circularProgressbar = circularProgressbar;
    this.indicatorLayout = indicatorLayout;
    this.llNameLayout = llNameLayout;
    this.llNameLayout1 = llNameLayout1;
    this.profileImage = profileImage;
    this.profileImage1 = profileImage1;
    this.rangeSeekbar = rangeSeekbar;
    this.rlSuccessRate = rlSuccessRate;
    this.tvCampaignName = tvCampaignName;
    this.tvDaysWithNilCalls = tvDaysWithNilCalls;
    this.tvEmpCode = tvEmpCode;
    this.tvEmpCode1 = tvEmpCode1;
    this.tvHighestCallDate = tvHighestCallDate;
    this.tvHighestCalls = tvHighestCalls;
    this.tvLowestCallDate = tvLowestCallDate;
    this.tvLowestCalls = tvLowestCalls;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvProgressPercent = tvProgressPercent;
    this.tvSeekbarEnd = tvSeekbarEnd;
    this.tvSeekbarStart = tvSeekbarStart;
    this.verticalBarchart = verticalBarchart;
    this.verticalBarchart1 = verticalBarchart1;
  }

  /**
   * Returns the RelativeLayout given to bind, the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot wherever it is needed.
   */
  @NonNull
  public static FragmentPerformanceDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent instead of this
    // layout's root; a non-null parent still provides the layout params used for the root.
    View root = inflater.inflate(R.layout.fragment_performance_dash_board, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true requires a non-null parent, because addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceDashBoardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a check fails the id still names that view; for
      // example, if circular_layout and circular_progressbar resolve but indicator_layout does
      // not, the exception reports indicator_layout and nothing after it is searched.
      id = R.id.circular_layout;
      RelativeLayout circularLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularLayout == null) {
        break missingId;
      }

      // The result type is taken from the assignment target, so if the view under this id is not a
      // CircularProgress the assignment throws ClassCastException instead of leaving the block.
      id = R.id.circular_progressbar;
      CircularProgress circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      RelativeLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_layout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_layout1;
      LinearLayout llNameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout1 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image1;
      CircleImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      RangeSeekBarView rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_success_rate;
      RelativeLayout rlSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_campaign_name;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tv_days_with_nil_calls;
      TextView tvDaysWithNilCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysWithNilCalls == null) {
        break missingId;
      }

      id = R.id.tv_emp_code;
      TextView tvEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCode == null) {
        break missingId;
      }

      id = R.id.tv_emp_code1;
      TextView tvEmpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCode1 == null) {
        break missingId;
      }

      id = R.id.tv_highest_call_date;
      TextView tvHighestCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCallDate == null) {
        break missingId;
      }

      id = R.id.tv_highest_calls;
      TextView tvHighestCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCalls == null) {
        break missingId;
      }

      id = R.id.tv_lowest_call_date;
      TextView tvLowestCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCallDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest_calls;
      TextView tvLowestCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCalls == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_end;
      TextView tvSeekbarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarEnd == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_start;
      TextView tvSeekbarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarStart == null) {
        break missingId;
      }

      // The two chart lookups come last; getting past both means all twenty-four ids resolved
      // inside the root's hierarchy.
      id = R.id.vertical_barchart;
      BarChart verticalBarchart = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarchart == null) {
        break missingId;
      }

      id = R.id.vertical_barchart1;
      BarChart verticalBarchart1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarchart1 == null) {
        break missingId;
      }

      // The root itself is never looked up by id, only cast, so a layout whose top view is not a
      // RelativeLayout fails here with ClassCastException even though every child was found.
      return new FragmentPerformanceDashBoardBinding((RelativeLayout) rootView, circularLayout,
          circularProgressbar, indicatorLayout, llNameLayout, llNameLayout1, profileImage,
          profileImage1, rangeSeekbar, rlSuccessRate, tvCampaignName, tvDaysWithNilCalls,
          tvEmpCode, tvEmpCode1, tvHighestCallDate, tvHighestCalls, tvLowestCallDate,
          tvLowestCalls, tvName, tvName1, tvProgressPercent, tvSeekbarEnd, tvSeekbarStart,
          verticalBarchart, verticalBarchart1);
    }
    // The resource name in package:type/entry form is added to the message, so a layout change
    // that drops or renames a required view surfaces with the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
