/*
 * Builds the argument-free navigation actions from the main screen to the details and trial
 * screens, each keyed only by its action id.
 */
package com.lanbelix.skinmap.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanbelix.skinmap.R

class MainFragmentDirections private constructor() {
  companion object {
    public fun actionMainToDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_to_details)

    public fun actionMainToTrial(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_trial)
  }
}
