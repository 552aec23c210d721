/*
 * Wires the sign-in layout's fields and links to LoginViewModel in onViewCreated and keeps the
 * username and password fields for later reads. Clicks pass the typed values to the view model.
 * The state comes back through render, which fills the stored login, toggles password masking,
 * marks empty fields and shows progress. Dialog events open the error dialog or the location
 * chooser.
 */
package com.valmetro.mywifi.screens.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.terms.TermsScreenBase
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.utils.ext.showLocationDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * The sign-in form: username, password, remember me, and the links of the identity provider.
 * On success the view model goes on to the screen named by nextScreen.
 */
class LoginController(args: Bundle) : BaseScreenController<LoginViewState, LoginViewModel>(args) {

    /**
     * A bundle without the key starts the view model with "Overview".
     */
    override val viewModel = LoginViewModel(args.getString(BUNDLE_NEXT_SCREEN, "Overview"))

    override val layoutRes = R.layout.screen_login
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.login)
    override val toolbarIcon = ToolbarIcon.None
    override val isSwipeEnabled = false

    /**
     * These fields are held only between onViewCreated and onDestroyView; every read uses safe
     * calls, so a null field reads as an empty string.
     */
    private var username: EditText? = null
    private var password: EditText? = null

    override fun onViewCreated(view: View) {
        username = view.findViewById(R.id.et_username)
        password = view.findViewById(R.id.et_password)
        val rememberMe = view.findViewById<CheckBox>(R.id.cb_remember_me)
        // The checkbox is hidden entirely when the view model turns remember me off, but its click
        // handler is still set.
        rememberMe.setVisibleOrGone(viewModel.isRememberMeEnabled)
        // The view model gets the new checked value together with the username typed at that
        // moment.
        rememberMe.setOnClickListener { viewModel.onRememberMeChange(rememberMe.isChecked, typedUsername()) }
        view.findViewById<View>(R.id.tv_show_password).setOnClickListener { viewModel.onTogglePasswordVisibility(typedUsername()) }
        view.findViewById<View>(R.id.btn_login).setOnClickListener { onLoginClicked() }
        view.findViewById<View>(R.id.tv_forgot_username).setOnClickListener { viewModel.onForgotUsername() }
        view.findViewById<View>(R.id.tv_forgot_password).setOnClickListener { viewModel.onForgotPassword() }
        view.findViewById<View>(R.id.tv_register).setOnClickListener { viewModel.onRegisterAccount() }
        view.findViewById<View>(R.id.tv_need_help).setOnClickListener { viewModel.onNeedHelp() }
        view.findViewById<View>(R.id.tv_login_later).setOnClickListener { viewModel.onLoginLater() }
    }

    /**
     * An absent field and empty text both give an empty string.
     */
    private fun typedUsername() = username?.text?.toString().orEmpty()

    private fun onLoginClicked() {
        val login = typedUsername()
        val secret = password?.text?.toString().orEmpty()
        // The form is sent only when both fields hold text; otherwise render marks the empty one.
        if (viewModel.validateFields(login, secret)) {
            // The first callback stores the typed credentials through saveCredentials and ignores
            // its two-value answer; the second callback does nothing.
            viewModel.onSubmit(login, secret, { viewModel.saveCredentials(login, secret) { _, _ -> } }, {})
        }
    }

    override fun render(viewState: LoginViewState) {
        val view = view ?: return
        // Only an empty field is filled, so a render never overwrites what the user has typed.
        if (username?.text.isNullOrEmpty()) username?.setText(viewState.storedLogin)
        view.findViewById<CheckBox>(R.id.cb_remember_me).isChecked = viewState.rememberMe
        // The flags are rebuilt from TYPE_CLASS_TEXT on each render: passwordDisplayed true adds
        // the visible-password variation, and false the masked one.
        password?.inputType = InputType.TYPE_CLASS_TEXT or
            if (viewState.passwordDisplayed) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_TEXT_VARIATION_PASSWORD
        val required = view.context.getString(R.string.login_field_required)
        // Only the EMPTY error shows a message; any other FieldError value clears it.
        username?.error = if (viewState.usernameError == FieldError.EMPTY) required else null
        password?.error = if (viewState.passwordError == FieldError.EMPTY) required else null
        view.findViewById<View>(R.id.progress_loading).setVisibleOrGone(viewState.loading)
        // The button is disabled while loading, so another tap cannot submit again during a
        // request.
        view.findViewById<View>(R.id.btn_login).isEnabled = !viewState.loading
    }

    override fun onDialogShown(type: ScreenEvent) {
        if (type is LoginErrorDialog) {
            // Every login error is tracked as its dialog opens, and the message text also comes
            // from the view model by type.
            viewModel.trackLoginError(type.type)
            activity?.showErrorMessageDialog(
                message = viewModel.getErrorMessage(type.type),
                titleRes = R.string.oops,
                isCancelButtonEnabled = false,
                onCloseCallBack = { viewModel.onDismissError() }
            )
        }
        // The view model asks for the location chooser (Quebec or British Columbia) after a sign-in
        // whose account gives no province, while none is stored.
        if (type is TermsScreenBase) activity?.showLocationDialog({ viewModel.onLocationSelected(it) }, { viewModel.onDismissError() })
        // The base controller still sees every event, including the two handled above.
        super.onDialogShown(type)
    }

    override fun onDestroyView(view: View) {
        // The fields are dropped so the controller holds no views past their lifetime.
        username = null
        password = null
        super.onDestroyView(view)
    }

    companion object {
        private const val BUNDLE_FROM_DIY = "fromDiy"
        private const val BUNDLE_NEXT_SCREEN = "nextScreen"

        /**
         * Packs both values into the args bundle that the constructor reads.
         */
        fun newInstance(fromDiy: Boolean = false, nextScreen: String = "Overview") =
            LoginController(Bundle().apply {
                putBoolean(BUNDLE_FROM_DIY, fromDiy)
                putString(BUNDLE_NEXT_SCREEN, nextScreen)
            })
    }
}
