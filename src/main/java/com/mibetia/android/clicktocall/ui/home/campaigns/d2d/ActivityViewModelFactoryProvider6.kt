/*
 * Gives fragment code the host activity's default ViewModel factory whenever it is asked for one.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider6(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  /**
   * The call fails with IllegalStateException unless the fragment is currently attached to an
   * activity.
   */
  public override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().getDefaultViewModelProviderFactory()
}
