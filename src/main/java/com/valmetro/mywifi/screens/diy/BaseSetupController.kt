/*
 * Abstract controller base binding a view-state type to its view model.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import app.account.BaseScreenController
import app.account.BaseViewModel

abstract class BaseSetupController<VS, VM : BaseViewModel<VS>>(bundle: Bundle? = null) : BaseScreenController<VS, VM>(bundle)
