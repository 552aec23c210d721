/*
 * Base boost screen controller, typed by view state and view model, passing optional Bundle
 * arguments up.
 */
package com.valmetro.mywifi.screens.boost

import android.os.Bundle
import app.account.BaseScreenController
import app.account.BaseViewModel

abstract class BaseBoostFragment<VS : Any, VM : BaseViewModel<VS>> : BaseScreenController<VS, VM> {
    constructor(args: Bundle? = null) : super(args)
}
