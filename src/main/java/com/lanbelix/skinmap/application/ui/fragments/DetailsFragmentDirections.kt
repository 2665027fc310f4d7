/*
 * Builds the argument-free navigation actions from the details screen to the trial and main
 * screens, each keyed only by its action id.
 */
package com.lanbelix.skinmap.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanbelix.skinmap.R

class DetailsFragmentDirections private constructor() {
  companion object {
    public fun actionDetailsToTrial(): NavDirections =
        ActionOnlyNavDirections(R.id.action_details_to_trial)

    public fun actionDetailsToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_details_to_main)
  }
}
