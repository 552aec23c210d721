/*
 * Declares Activity extensions and top-level helpers that build and show Android dialogs, each
 * returning the dialog after showing it. Most of them route through alert, which turns pairs of
 * resource and string arguments into AlertDialog.Builder calls and treats R.string.empty or a
 * blank string as "leave this part out". The custom-layout dialogs inflate a view binding and wire
 * clicks that usually run a callback and then dismiss the dialog. They declare the dialog lateinit
 * because the click lambdas capture it before builder.create() assigns it. The progress dialogs
 * drive a one-second CountDownTimer that updates a progress bar and a label built by
 * toRemainingMinute and normalizeText, and the timer is cancelled from the dismiss listener.
 */
package com.valmetro.mywifi.utils.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.ui.binding.DialogMigrationErrorBinding
import app.ui.binding.DialogRatingBinding
import app.ui.binding.DialogRestartModemBinding
import app.ui.binding.FirmwareUpdateDialogBinding
import app.ui.binding.GetACallBackSuccessBinding
import app.ui.binding.GetCallBackDialogBinding
import app.ui.binding.NetworkPasswordDialogBinding
import app.ui.binding.OntRegistrationFailureBinding
import app.ui.binding.RestartBoosterDialogBinding
import app.ui.binding.SetupDeviceDialogBinding
import app.ui.binding.SuccessDialogBinding
import app.ui.binding.TryAgainDialogBinding
import app.ui.binding.UserLocationBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.views.SetupDeviceView
import com.valmetro.mywifi.views.ValmetroEditText
import java.text.Normalizer

/**
 * Each label can come from a resource or from a string; either one that is left at its default
 * adds nothing to the builder, so callers pass only the parts they want.
 */
fun Activity.alert(
    cancelable: Boolean = true,
    @StringRes titleRes: Int = R.string.empty,
    title: String = "",
    @StringRes messageRes: Int = R.string.empty,
    message: String = "",
    @StringRes neutralRes: Int = R.string.empty,
    neutral: String = "",
    @StringRes negativeRes: Int = R.string.empty,
    negative: String = "",
    @StringRes positiveRes: Int = R.string.empty,
    positive: String = "",
    neutralAction: (DialogInterface) -> Unit = {},
    negativeAction: (DialogInterface) -> Unit = {},
    positiveAction: (DialogInterface) -> Unit = {},
    dismissAction: (DialogInterface) -> Unit = {}
): DialogInterface {
    val builder = AlertDialog.Builder(this)
    builder.setCancelable(cancelable)
    // R.string.empty is the "not given" marker, so a real resource id that differs from it is the
    // only thing that sets a title here.
    if (titleRes != R.string.empty) {
        builder.setTitle(titleRes)
    }
    // This runs after the resource branch, so a non-blank string replaces a title set from
    // titleRes; titleRes=restart_failed_title with title="Oops" shows "Oops".
    if (!title.isBlank()) {
        builder.setTitle(title)
    }

    // The message follows the same rule as the title: a non-blank message string wins over
    // messageRes.
    if (messageRes != R.string.empty) {
        builder.setMessage(messageRes)
    }
    if (!message.isBlank()) {
        builder.setMessage(message)
    }

    // A button appears only when it has a label, so a neutralAction passed without neutralRes or
    // neutral is never run.
    if (neutralRes != R.string.empty) {
        builder.setNeutralButton(neutralRes) { dialogInterface, _ -> neutralAction(dialogInterface) }
    }
    if (neutral.isNotBlank()) {
        builder.setNeutralButton(neutral) { dialogInterface, _ -> neutralAction(dialogInterface) }
    }

    // When both negativeRes and a non-blank negative are given, the later setNegativeButton call
    // keeps the string label.
    if (negativeRes != R.string.empty) {
        builder.setNegativeButton(negativeRes) { dialogInterface, _ -> negativeAction(dialogInterface) }
    }
    if (negative.isNotBlank()) {
        builder.setNegativeButton(negative) { dialogInterface, _ -> negativeAction(dialogInterface) }
    }

    if (positiveRes != R.string.empty) {
        builder.setPositiveButton(positiveRes) { dialogInterface, _ -> positiveAction(dialogInterface) }
    }
    if (positive.isNotBlank()) {
        builder.setPositiveButton(positive) { dialogInterface, _ -> positiveAction(dialogInterface) }
    }

    // The dialog is built before the dismiss listener is attached, because the listener belongs to
    // the created dialog.
    val dialog = builder.create()
    // AlertDialog dismisses itself after any builder button handler returns, so dismissAction runs
    // after every button tap, on a cancel by back key when cancelable is true, and on a dismiss
    // from code.
    dialog.setOnDismissListener {
        dismissAction(it)
    }
    // It is shown before it is returned, so callers get a visible dialog they can close later with
    // dismiss().
    return dialog.also { it.show() }
}

/**
 * Cancel runs negativeAction and Restart runs positiveAction; onDismissClick then runs from the
 * dismiss listener after either one, and also on a back-key cancel.
 */
fun Activity.showRestartDialog(
    title: String,
    message: String,
    positiveAction: (DialogInterface) -> Unit,
    negativeAction: (DialogInterface) -> Unit,
    onDismissClick: (DialogInterface) -> Unit
) = alert(
    title = title,
    message = message,
    negativeRes = R.string.cancel,
    positiveRes = R.string.restart,
    positiveAction = positiveAction,
    negativeAction = { dialog -> negativeAction(dialog) },
    dismissAction = { dialog -> onDismissClick(dialog) })

/**
 * onDismissClick is passed as the dismiss action, so it runs however the dialog closes: by OK, by
 * back key or from code.
 */
fun Activity.showRestartErrorDialog(onDismissClick: () -> Unit) = errorDialog(
    R.string.restart_failed_title,
    R.string.restart_failed_message,
    { onDismissClick() })

/**
 * The first argument goes to alert by position as its cancelable flag. OK is the only button, and
 * dismissAction runs after OK and after any cancel.
 */
fun Activity.errorDialog(
    titleRes: Int,
    messageRes: Int,
    dismissAction: () -> Unit,
    cancelable: Boolean = true
) =
    alert(
        cancelable,
        titleRes = titleRes,
        messageRes = messageRes,
        positiveRes = R.string.ok,
        positiveAction = { it.dismiss() },
        dismissAction = { dismissAction() }
    )


/**
 * With useNeutralButton, OK sits in the neutral slot rather than the positive one. actionTracking
 * runs only on an OK tap and before the dismiss, so it runs ahead of dismissAction; a back-key
 * close skips it.
 */
fun Activity.errorDialog(
    message: String,
    @StringRes titleRes: Int,
    dismissAction: () -> Unit,
    useNeutralButton: Boolean = false,
    cancelable: Boolean = true,
    actionTracking: () -> Unit = {}
) =
    if (useNeutralButton) {
        // Neutral-slot variant of the OK dialog.
        alert(
            cancelable,
            titleRes = titleRes,
            message = message,
            neutralRes = R.string.ok,
            neutralAction = {
                actionTracking()
                it.dismiss()
            },
            dismissAction = { dismissAction() }
        )
    } else {
        // Positive-slot variant, taken when useNeutralButton is false, which is the default.
        alert(
            cancelable,
            titleRes = titleRes,
            message = message,
            positiveRes = R.string.ok,
            positiveAction = {
                actionTracking()
                it.dismiss()
            },
            dismissAction = { dismissAction() }
        )
    }

/**
 * Buttons come only from the positive and negative strings; with both blank there are no buttons,
 * so the dialog closes only by cancel or from code, and only from code when cancelable is false.
 */
fun Activity.errorDialog(
    @StringRes titleRes: Int = R.string.empty,
    title: String = "",
    @StringRes messageRes: Int = R.string.empty,
    message: String = "",
    positive: String = "",
    negative: String = "",
    positiveAction: () -> Unit = {},
    negativeAction: () -> Unit = {},
    dismissAction: () -> Unit = {},
    cancelable: Boolean = true
) =
    alert(
        cancelable,
        titleRes = titleRes,
        title = title,
        messageRes = messageRes,
        message = message,
        negative = negative,
        positive = positive,
        positiveAction = { positiveAction() },
        negativeAction = { negativeAction() },
        dismissAction = { dismissAction() }
    )

/**
 * Cancel and the dismiss listener both call onDismissClick, so callers get it from Cancel as well
 * as from any other close, including the close after Pair.
 */
fun Activity.showWpsPairingDialog(
    message: String,
    positiveAction: (DialogInterface) -> Unit,
    onDismissClick: (DialogInterface) -> Unit
) = alert(
    titleRes = R.string.dialog_title_wps_pairing,
    message = message,
    negativeRes = R.string.cancel,
    positiveRes = R.string.pair,
    positiveAction = positiveAction,
    negativeAction = { dialog -> onDismissClick(dialog) },
    dismissAction = { dialog -> onDismissClick(dialog) })

/**
 * Builds its own layout and does not use alert, so the header, description and OK label come only
 * from resources.
 */
fun Activity.showSuccessDialog(
    @StringRes headerRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes okRes: Int = R.string.ok,
    textAlignment: Int = View.TEXT_ALIGNMENT_VIEW_START,
    okClick: () -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    val dialogBinding: SuccessDialogBinding =
        SuccessDialogBinding.inflate(LayoutInflater.from(this))
    // lateinit is needed because the OK listener refers to dialog before builder.create() assigns
    // it; by the time OK can be tapped the dialog exists.
    lateinit var dialog: AlertDialog
    dialogBinding.headerText.setText(getString(headerRes))
    // A descriptionRes of 0 hides the description view rather than resolving a resource.
    if (descriptionRes != 0) {
        dialogBinding.successDescriptionText.setText(getString(descriptionRes))
    } else {
        dialogBinding.successDescriptionText.setGone()
    }
    // textAlignment is applied even when the description is hidden, which has no visible effect in
    // that case.
    dialogBinding.successDescriptionText.textAlignment = textAlignment
    dialogBinding.bottomOkText.setText(okRes)
    dialogBinding.bottomOkText.setOnClickListener {
        okClick()
        dialog.dismiss()
    }
    // Not cancelable, so the back key does nothing and OK is the only way a user can close it.
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Asks for a phone number; Submit hands the typed text to submitClick and leaves the dialog open,
 * so the caller closes it through the returned AlertDialog.
 */
fun Activity.showGetACallBackDialog(
    submitClick: (String) -> Unit,
    cancelClick: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = GetCallBackDialogBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    (dialogBinding.tilNumber.editText as ValmetroEditText).setTextChangedListener { s ->
        val isDeactivateOKButton = s.length != 14
        // Submit is enabled only when the field holds exactly 14 characters, counting the spaces,
        // dashes or brackets that the CA formatting watcher inserts; any other length disables it
        // again.
        dialogBinding.submitButton.isEnabled = isDeactivateOKButton.not()
    }
    (dialogBinding.tilNumber.editText as ValmetroEditText).addTextChangedListener(
        PhoneNumberFormattingTextWatcher("CA")
    )
    // Submit turns off touch on the toggle layout and shows the progress spinner before calling
    // submitClick, and nothing here turns them back on, so a later state depends on the caller.
    dialogBinding.submitButton.setOnClickListener {
        dialogBinding.toggleLayout.setTouchable(false)
        dialogBinding.dgacbProgress.visibility = View.VISIBLE
        // The text is read at tap time and still contains the formatting characters, so
        // submitClick receives the formatted number, not bare digits.
        val mobileNumber = (dialogBinding.tilNumber.editText as ValmetroEditText).text.toString()
        submitClick(mobileNumber)
    }
    // Cancel is the only control in this function that dismisses the dialog.
    dialogBinding.cancelButton.setOnClickListener {
        cancelClick()
        dialog.dismiss()
    }
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Shows a caller-supplied description with a single OK that runs okClick and then closes; it
 * cannot be cancelled by the back key.
 */
fun Activity.showGetACallBackSuccessDialog(
    description: String,
    okClick: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = GetACallBackSuccessBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    dialogBinding.successDescription.setText(description)
    dialogBinding.btnOk.setOnClickListener {
        okClick()
        dialog.dismiss()
    }
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Try again keeps the dialog open with touch off and a progress indicator while tryAgain runs; the
 * support and cancel buttons run their callback and then close.
 */
fun Activity.showGetACallBackFailureDialog(
    tryAgain: () -> Unit,
    callSupportLine: () -> Unit,
    cancel: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = TryAgainDialogBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    // Only this button leaves the dialog showing, so the caller must dismiss the returned dialog
    // when the retry ends.
    dialogBinding.tryAgainButton.setOnClickListener {
        dialogBinding.container.setTouchable(false)
        dialogBinding.progress.visibility = View.VISIBLE
        tryAgain()
    }
    dialogBinding.callSupportButton.setOnClickListener {
        callSupportLine()
        dialog.dismiss()
    }
    dialogBinding.cancelButton.setOnClickListener {
        cancel()
        dialog.dismiss()
    }
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Same pattern as the try-again dialog: the call-back button keeps it open with a spinner, and the
 * other two buttons run their callback and close it.
 */
fun Activity.showRegistrationFailureDialog(
    getCallBack: () -> Unit,
    callSupportLine: () -> Unit,
    cancel: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = OntRegistrationFailureBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    dialogBinding.getCallbackButton.setOnClickListener {
        dialogBinding.contentLayout.setTouchable(false)
        dialogBinding.progressSpinner.visibility = View.VISIBLE
        getCallBack()
    }
    dialogBinding.callSupportButton.setOnClickListener {
        callSupportLine()
        dialog.dismiss()
    }
    dialogBinding.cancelButton.setOnClickListener {
        cancel()
        dialog.dismiss()
    }
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Each of the three choices runs its callback and closes the dialog; with setCancelable(false) one
 * of them must be picked.
 */
fun Activity.showMigrationErrorDialog(
    tryAgain: () -> Unit,
    userBoostWifi: () -> Unit,
    createNew: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DialogMigrationErrorBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    dialogBinding.descriptionText.setText(getString(R.string.msg_migration_error_dialog))
    dialogBinding.tryAgainText.setOnClickListener {
        tryAgain()
        dialog.dismiss()
    }
    dialogBinding.userBoostCredentialsText.setOnClickListener {
        userBoostWifi()
        dialog.dismiss()
    }
    dialogBinding.createNewCredentialsText.setOnClickListener {
        createNew()
        dialog.dismiss()
    }

    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * One view serves as either "remind me later" or "don't ask again", chosen by showDoNotAskAgain.
 */
fun Activity.showRatingDialog(
    showDoNotAskAgain: Boolean,
    yesClick: () -> Unit,
    noClick: () -> Unit,
    remindMeLaterClick: () -> Unit,
    doNotAskAgain: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DialogRatingBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    // The product name is a format argument of the feedback message. It is read through
    // applicationContext with a safe call, so a null context would pass null into the format.
    dialogBinding.messageText.setText(
        getString(R.string.app_feedback_message, applicationContext?.getString(R.string.product_name))
    )
    // The label and the click branch below both depend on showDoNotAskAgain, so they must change
    // together for the tap to match the text.
    dialogBinding.laterText.setText(
        getString(if (showDoNotAskAgain) R.string.app_feedback_dont_ask_again else R.string.app_feedback_remind_me_later)
    )
    dialogBinding.yesText.setOnClickListener {
        yesClick()
        dialog.dismiss()
    }
    dialogBinding.noText.setOnClickListener {
        noClick()
        dialog.dismiss()
    }
    // Only one of doNotAskAgain and remindMeLaterClick runs per tap, and the dialog closes after
    // either one.
    dialogBinding.laterText.setOnClickListener {
        if (showDoNotAskAgain) {
            doNotAskAgain()
        } else {
            remindMeLaterClick()
        }
        dialog.dismiss()
    }

    builder.setCancelable(false)
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.show()
    return dialog
}

/**
 * Two location options behave as an exclusive pair, and continueClick receives 1 or 0 depending on
 * which one is selected.
 */
fun Activity.showLocationDialog(
    continueClick: (Int) -> Unit,
    dismissAction: () -> Unit,
    selectionEnabled: Boolean = false,
    firstSelected: Boolean = false
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = UserLocationBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    // Tapping either option selects it, clears the other and enables Continue, so at most one is
    // ever selected.
    dialogBinding.locationBc.setOnClickListener {
        dialogBinding.locationTq.isSelected = false
        dialogBinding.locationBc.isSelected = true
        dialogBinding.buttonContinue.isEnabled = true
    }
    dialogBinding.locationTq.setOnClickListener {
        dialogBinding.locationTq.isSelected = true
        dialogBinding.locationBc.isSelected = false
        dialogBinding.buttonContinue.isEnabled = true
    }
    dialogBinding.buttonContinue.setOnClickListener {
        // Any state other than locationTq selected gives 1: locationBc selected gives 1,
        // locationTq selected gives 0.
        val leftOrRight = if (!dialogBinding.locationTq.isSelected) 1 else 0
        continueClick(leftOrRight)
        dialog.dismiss()
    }

    // With selectionEnabled, firstSelected=true preselects locationBc and false preselects
    // locationTq; without it neither starts selected.
    if (selectionEnabled) {
        dialogBinding.locationBc.isSelected = firstSelected
        dialogBinding.locationTq.isSelected = !firstSelected
    }
    // Continue starts enabled only when an option was preselected; otherwise the first tap on an
    // option enables it.
    dialogBinding.buttonContinue.isEnabled = selectionEnabled

    builder.setView(dialogBinding.root)
    builder.setCancelable(false)
    // Back dismisses the dialog and finishes the hosting Activity. The listener returns true for
    // every key code, so the dialog consumes all key events, not only back.
    builder.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            di.dismiss()
            finish()
        }
        true
    })
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    // dismissAction runs after Continue as well as after the back-key path.
    dialog.setOnDismissListener { dismissAction() }
    dialog.show()
    return dialog
}

/**
 * Offers a list of device options; exactly one radio is checked at a time, and Continue reports
 * the id of the selected option view.
 */
fun Activity.showValmetroSetupDeviceDialog(
    continueClick: (Int) -> Unit,
    cancelClick: () -> Unit,
    showTwh: Boolean,
    showBoosterOption: Boolean,
    showNah: Boolean,
    dismissAction: () -> Unit = {},
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = SetupDeviceDialogBinding.inflate(LayoutInflater.from(this))
    lateinit var dialog: AlertDialog
    // Three options follow the flags; boosterV2View is always shown, and the two optik views keep
    // whatever visibility the layout gives them.
    dialogBinding.nahOptionView.setVisibleOrGone(showNah)
    dialogBinding.twhView.setVisibleOrGone(showTwh)
    dialogBinding.boosterV2View.setVisibleOrGone(true)
    dialogBinding.boosterOptionView.setVisibleOrGone(showBoosterOption)

    // nahOptionView is the fallback choice. If any SetupDeviceView is visible, the first visible
    // one in layout order becomes the initial selection instead.
    var selectedView: View = dialogBinding.nahOptionView
    // find stops at the first match, so an earlier visible SetupDeviceView in child order beats a
    // later one; when none match, nahOptionView stays selected without its radio being checked.
    dialogBinding.scrollLayout.children.find { it is SetupDeviceView && it.isVisible }?.let {
        selectedView = it
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }

    // Each option's radio stores its view as the selection and re-runs updateSelectedSetupDevice
    // so every other radio is unchecked.
    dialogBinding.nahOptionView.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.nahOptionView
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }
    dialogBinding.twhView.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.twhView
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }
    dialogBinding.boosterV2View.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.boosterV2View
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }
    dialogBinding.boosterOptionView.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.boosterOptionView
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }
    dialogBinding.optikTvPvr4kView.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.optikTvPvr4kView
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }
    dialogBinding.optikOptionView.setupDeviceBinding.rbSetup.setOnClickListener {
        selectedView = dialogBinding.optikOptionView
        dialogBinding.scrollLayout.updateSelectedSetupDevice(selectedView)
    }

    // continueClick receives a view id, so callers must compare it with the layout's option ids,
    // not with a position.
    dialogBinding.continueButton.setOnClickListener {
        continueClick(selectedView.id)
        dialog.dismiss()
    }
    dialogBinding.cancelButton.setOnClickListener {
        cancelClick()
        dialog.dismiss()
    }
    // This dialog never calls setCancelable, so the builder's default lets the back key close it,
    // which runs dismissAction without continueClick or cancelClick.
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.setOnDismissListener { dismissAction() }
    dialog.show()
    return dialog
}

/**
 * Checks only the setup device option that is the selected view.
 */
private fun LinearLayoutCompat.updateSelectedSetupDevice(selectedView: View) {
    // Only direct children of the layout are visited, and == on views compares identity, so the
    // one child that is selectedView gets checked.
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child is SetupDeviceView) {
            child.setupDeviceBinding.rbSetup.isChecked = child == selectedView
        }
    }
}

/**
 * Asks for a password with a show-password toggle; OK hands the text to positiveAction, and the
 * keyboard is shown on open and hidden on close.
 */
fun Activity.networkPasswordDialog(
    dialogTitle: String,
    positiveAction: (String) -> Unit,
    dismissAction: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val binding = NetworkPasswordDialogBinding.inflate(LayoutInflater.from(this))
    // The password is kept up to date by the text listener, so OK uses the last text the listener
    // reported rather than reading the field.
    var password = ""
    val dialog: AlertDialog
    binding.etPassword.setTextChangedListener { s -> password = s }
    // Input type needs both a class and a variation; TYPE_CLASS_TEXT combined with
    // VISIBLE_PASSWORD shows the characters, and combined with PASSWORD masks them.
    binding.cbShowPassword.setOnCheckedChangeListener { _, isChecked ->
        binding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or if (isChecked) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    builder.setTitle(dialogTitle)
    // OK runs positiveAction first; the dialog then dismisses itself, so the dismiss listener also
    // runs dismissAction after OK.
    builder.setPositiveButton(R.string.ok) { dialogInterface, _ ->
        positiveAction(password)
        binding.etPassword.hideKeyboardFromView()
    }
    // Cancel calls dismissAction here, and the dismiss listener calls it again once the dialog
    // closes.
    builder.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
        dismissAction()
        binding.etPassword.hideKeyboardFromView()
    }

    builder.setView(binding.root)
    dialog = builder.create()

    // The keyboard is raised in the show listener, after the dialog window exists, rather than
    // before show().
    dialog.setOnShowListener { binding.etPassword.showKeyboard() }
    dialog.setOnDismissListener {
        binding.etPassword.hideKeyboardFromView()
        dismissAction()
    }
    dialog.show()

    return dialog
}

/**
 * Shows you should be back shortly loader with countdown
 */
fun Activity.showBoosterRestartProgressDialog(
    boosterCount: Int, dismissAction: () -> Unit,
    cancelCallBack: () -> Unit,
): AlertDialog {
    // The dialog stays until the caller dismisses it; when the timer ends only cancelCallBack
    // runs.
    val builder = AlertDialog.Builder(this)
    val dialogBinding = RestartBoosterDialogBinding.inflate(LayoutInflater.from(this))

    // The plural form is chosen by boosterCount, and the same number fills the format placeholder.
    dialogBinding.tvBoosterCount.setText(resources.getQuantityString(R.plurals.booster_count, boosterCount, boosterCount))

    // The countdown is fixed at 300 seconds, which matches toRemainingMinute's default, so the
    // label here uses that default.
    val duration = 300L
    var elapsed = 0L

    // Ticks every 1000 ms over duration * 1000 ms, so the timer can fire up to about 300 ticks.
    val cdTimer = object : CountDownTimer(duration * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // elapsed counts ticks, not clock time, so the bar and label advance by one step per
            // tick.
            elapsed++
            dialogBinding.progressBar.progress = elapsed.toInt()
            // After the first tick elapsed is 1, so 300 - 1 = 299 seconds gives "4:59".
            val durationStr = elapsed.toRemainingMinute()

            dialogBinding.chronometer.text = normalizeText(getString(R.string.you_should_be_back_in, durationStr))
        }

        override fun onFinish() {
            // Reaching the end calls cancelCallBack but does not close the dialog.
            cancelCallBack()
        }
    }
    cdTimer.start()

    // Set the dialog's properties
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    // The timer is cancelled on dismiss, so no tick updates views of a closed dialog and onFinish
    // cannot run cancelCallBack afterwards.
    dialog.setOnDismissListener {
        dismissAction()
        cdTimer.cancel()
    }
    dialog.show()

    return dialog
}

/**
 * Shows you should be back shortly loader with countdown
 */
fun Activity.showRestartProgressDialog(
    duration: Long = 300,
    dismissAction: () -> Unit,
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DialogRestartModemBinding.inflate(LayoutInflater.from(this))
    // The bar's max equals duration in seconds, so progress set from elapsed fills it when the
    // count reaches duration.
    dialogBinding.progressBar.max = duration.toInt()
    var elapsed = 0L

    // duration is in seconds and scaled to milliseconds here; the interval is one second.
    val cdTimer = object : CountDownTimer(duration * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsed++
            dialogBinding.progressBar.progress = elapsed.toInt()
            // With duration = 120, after 30 ticks the remaining 90 seconds read "1:30".
            val durationStr = elapsed.toRemainingMinute(duration)
            dialogBinding.chronometer.text = normalizeText(getString(R.string.you_should_be_back_in, durationStr))
        }

        // Nothing happens at the end, so the dialog stays on its last label until the caller
        // dismisses it.
        override fun onFinish() {
        }
    }
    cdTimer.start()

    // Set the dialog's properties
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.setOnDismissListener {
        dismissAction()
        cdTimer.cancel()
    }
    dialog.show()

    return dialog
}

/**
 * Same countdown as the restart progress dialog, using the firmware-update layout; duration is in
 * seconds.
 */
fun Activity.showUpgradeProgressDialog(
    duration: Long,
    dismissAction: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogBinding = FirmwareUpdateDialogBinding.inflate(LayoutInflater.from(this))
    // As in the restart dialog, max equals duration so the bar fills on the final second.
    dialogBinding.progressBar.max = duration.toInt()
    var elapsed = 0L

    val cdTimer = object : CountDownTimer(duration * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsed++
            dialogBinding.progressBar.progress = elapsed.toInt()
            val durationStr = elapsed.toRemainingMinute(duration)
            dialogBinding.chronometer.text = normalizeText(getString(R.string.you_should_be_back_in, durationStr))
        }

        // The end of the countdown leaves closing the dialog to the caller.
        override fun onFinish() {
        }
    }
    cdTimer.start()

    // Set the dialog's properties
    builder.setCancelable(false)
    builder.setView(dialogBinding.root)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
    dialog.setOnDismissListener {
        dismissAction()
        cdTimer.cancel()
    }
    dialog.show()

    return dialog
}

/**
 * Not cancelable, so one of the two buttons must be tapped; either one closes the dialog after its
 * callback.
 */
fun Activity.acceptOfferFailureDialog(
    onCancelClick: () -> Unit,
    onTryAgainClick: () -> Unit
): DialogInterface = alert(
    cancelable = false,
    titleRes = R.string.oops_with_dots,
    messageRes = R.string.error_something_went_wrong,
    negativeRes = R.string.cancel,
    positiveRes = R.string.try_again,
    negativeAction = { onCancelClick() },
    positiveAction = { onTryAgainClick() },
)

/**
 * Forwards to the resource-based errorDialog, so onClickOk runs whenever the dialog closes, not
 * only on OK.
 */
fun Activity.showErrorDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    onClickOk: () -> Unit = {},
    cancelable: Boolean = true
) = errorDialog(titleRes, messageRes, onClickOk, cancelable)

/**
 * JvmName is required because this top-level function compiles to the same JVM signature as the
 * Activity extension above, which would otherwise clash.
 */
@JvmName("showErrorDialogOn")
fun showErrorDialog(
    activity: Activity,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    onClickOk: () -> Unit = {},
    cancelable: Boolean = true
) = activity.showErrorDialog(titleRes, messageRes, onClickOk, cancelable)

/**
 * Same behaviour as showErrorDialog: onDismiss runs on any close.
 */
fun Activity.showSimpleErrorDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    onDismiss: () -> Unit = {},
    cancelable: Boolean = true
) = errorDialog(titleRes, messageRes, onDismiss, cancelable)

/**
 * Goes to the string-message errorDialog with the OK button in the positive slot; cancelable is
 * passed by name because the overload's fourth parameter is useNeutralButton.
 */
fun Activity.showSimpleErrorDialog(
    message: String,
    @StringRes titleRes: Int,
    onDismiss: () -> Unit = {},
    cancelable: Boolean = true
) = errorDialog(message, titleRes, onDismiss, cancelable = cancelable)

/**
 * The message comes first, then the title; onOK runs when the dialog closes.
 */
fun Activity.showAlertDialog(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    onOK: () -> Unit = {},
    cancelOnTap: Boolean = true
) = errorDialog(titleRes, messageRes, onOK, cancelOnTap)

/**
 * cancelOnTap becomes the dialog's cancelable flag, and onOK becomes its dismiss action, so it
 * runs on any close.
 */
fun Activity.showAlertDialog(
    message: String,
    @StringRes title: Int,
    onOK: () -> Unit = {},
    cancelOnTap: Boolean = true
) = errorDialog(message, title, onOK, cancelable = cancelOnTap)

/**
 * An error with an optional Cancel button; OK (hidden when isCloseButtonVisible is false) runs
 * onCloseCallBack.
 */
fun Activity.showErrorMessageDialog(
    message: String,
    @StringRes titleRes: Int,
    onCancelCallBack: () -> Unit = {},
    isCancelButtonEnabled: Boolean = true,
    isCloseButtonVisible: Boolean = true,
    onCloseCallBack: () -> Unit = {}
) = alert(
    titleRes = titleRes,
    message = message,
    negativeRes = if (isCancelButtonEnabled) R.string.cancel else R.string.empty,
    positiveRes = if (isCloseButtonVisible) R.string.ok else R.string.empty,
    negativeAction = { onCancelCallBack() },
    positiveAction = { onCloseCallBack() }
)

/**
 * Asks whether to resume an interrupted flow; it can't be cancelled, only resumed or quit.
 */
fun Activity.showResumeDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    onQuit: () -> Unit,
    onResume: () -> Unit
) = alert(
    cancelable = false,
    titleRes = titleRes,
    messageRes = messageRes,
    positiveRes = positiveButtonRes,
    negativeRes = negativeButtonRes,
    positiveAction = { onResume() },
    negativeAction = { onQuit() }
)

/**
 * showAsWarning makes the dialog non-cancelable, so a warning can be left only by one of its
 * buttons; onDismissListener runs after either button and after a cancel.
 */
fun Activity.showConfirmDialog(
    showAsWarning: Boolean = false,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButtonCaption: Int = R.string.ok,
    @StringRes negativeButtonCaption: Int = R.string.cancel,
    onDismissListener: () -> Unit = {},
    negativeButtonClickListener: () -> Unit = {},
    positiveButtonClickListener: () -> Unit = {}
) = alert(
    cancelable = !showAsWarning,
    titleRes = title,
    messageRes = message,
    positiveRes = positiveButtonCaption,
    negativeRes = negativeButtonCaption,
    positiveAction = { positiveButtonClickListener() },
    negativeAction = { negativeButtonClickListener() },
    dismissAction = { onDismissListener() }
)

/**
 * JvmName keeps this top-level form from clashing on the JVM with the extension above, which
 * compiles to the same static signature.
 */
@JvmName("showConfirmDialogOn")
fun showConfirmDialog(
    activity: Activity,
    showAsWarning: Boolean = false,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButtonCaption: Int = R.string.ok,
    @StringRes negativeButtonCaption: Int = R.string.cancel,
    onDismissListener: () -> Unit = {},
    negativeButtonClickListener: () -> Unit = {},
    positiveButtonClickListener: () -> Unit = {}
) = activity.showConfirmDialog(
    showAsWarning, title, message, positiveButtonCaption, negativeButtonCaption,
    onDismissListener, negativeButtonClickListener, positiveButtonClickListener
)

/**
 * isCancelled is wired as the dismiss action, so it runs after OK too, following okAction.
 */
fun showMessageDialog(
    activity: Activity,
    @StringRes title: Int,
    message: String,
    @StringRes buttonText: Int = R.string.ok,
    cancelAllowed: Boolean = true,
    isCancelled: () -> Unit = {},
    okAction: () -> Unit = {}
) = activity.alert(
    cancelable = cancelAllowed,
    titleRes = title,
    message = message,
    positiveRes = buttonText,
    positiveAction = { okAction() },
    dismissAction = { isCancelled() }
)

/**
 * No title is set, and the only button comes from the string primaryActionText, so a blank one
 * leaves the dialog without buttons.
 */
fun showInfoDialog(
    activity: Activity,
    primaryActionText: String,
    message: String,
    primaryAction: () -> Unit = {}
) = activity.alert(
    message = message,
    positive = primaryActionText,
    positiveAction = { primaryAction() }
)

/**
 * A blank cancelButtonText leaves out the negative button, because alert ignores blank labels.
 */
fun Activity.showErrorDialogWithButtons(
    title: String,
    message: String,
    okButtonText: String,
    cancelButtonText: String = "",
    okAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
    cancelable: Boolean = true
) = alert(
    cancelable = cancelable,
    title = title,
    message = message,
    positive = okButtonText,
    negative = cancelButtonText,
    positiveAction = { okAction() },
    negativeAction = { cancelAction() }
)

/**
 * OK runs okCallback and then okDismiss, both inside the button handler; neither runs when the
 * dialog is cancelled by the back key.
 */
fun Activity.showAlert(
    alertMessage: String,
    @StringRes alertTitle: Int,
    @StringRes cancelLabelRes: Int = R.string.cancel,
    @StringRes okLabelRes: Int = R.string.ok,
    cancelCallback: () -> Unit = {},
    okCallback: () -> Unit = {},
    okDismiss: () -> Unit = {}
) = alert(
    titleRes = alertTitle,
    message = alertMessage,
    negativeRes = cancelLabelRes,
    positiveRes = okLabelRes,
    negativeAction = { cancelCallback() },
    positiveAction = {
        okCallback()
        okDismiss()
    }
)

/**
 * Takes the Activity as a plain parameter; a blank negativeText means only the positive button is
 * shown.
 */
fun showDialog(
    context: Activity,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String = "",
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    cancelable: Boolean = true
) = context.alert(
    cancelable = cancelable,
    title = title,
    message = message,
    positive = positiveText,
    negative = negativeText,
    positiveAction = { onPositiveClick() },
    negativeAction = { onNegativeClick() }
)

/**
 * Thin extension over acceptOfferFailureDialog with the same non-cancelable two-button behaviour.
 */
fun Activity.showAcceptOfferFailureDialog(onCancelClick: () -> Unit, onTryAgainClick: () -> Unit) =
    acceptOfferFailureDialog(onCancelClick, onTryAgainClick)

/**
 * JvmName separates this top-level form from the extension of the same name, whose JVM signature
 * it would otherwise share.
 */
@JvmName("showAcceptOfferFailureDialogOn")
fun showAcceptOfferFailureDialog(activity: Activity, onCancelClick: () -> Unit, onTryAgainClick: () -> Unit) =
    activity.acceptOfferFailureDialog(onCancelClick, onTryAgainClick)

/**
 * Time left of a countdown of duration seconds once this many seconds have elapsed, as m:ss.
 */
fun showActionDialog(
    activity: Activity,
    title: String,
    message: String,
    primaryActionText: String,
    secondaryActionText: String = "",
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {}
) = activity.alert(
    title = title,
    message = message,
    positive = primaryActionText,
    negative = secondaryActionText,
    positiveAction = { primaryAction() },
    negativeAction = { secondaryAction() }
)

/**
 * The booster's actions as a list under its location name; a tap runs the action and closes it.
 */
fun showBoosterOptionsDialog(
    activity: Activity,
    booster: NetworkNode,
    onBoosterPauseClick: () -> Unit,
    onBoosterReplaceClick: () -> Unit,
    onBoosterResetClick: () -> Unit,
    onAttatchBoosterClick: () -> Unit
): DialogInterface = AlertDialog.Builder(activity)
    .setTitle(booster.locationName)
    .setItems(listOf(R.string.pause, R.string.booster_option_replace, R.string.booster_option_reset,
        R.string.booster_option_attach).map { activity.getString(it) }.toTypedArray()) { _, which ->
        when (which) {
            // which is the index into the item list built above, so index 0 is the first item;
            // reordering that list means updating these branches too.
            0 -> onBoosterPauseClick()
            1 -> onBoosterReplaceClick()
            // Index 2 is reset; every other index falls to the last branch, which attaches a
            // booster.
            2 -> onBoosterResetClick()
            else -> onAttatchBoosterClick()
        }
    }
    .show()

/**
 * Formats the seconds left as minutes and zero-padded seconds: with duration 300 and 75 elapsed,
 * 225 seconds gives "3:45".
 */
private fun Long.toRemainingMinute(duration: Long = 300): String {
    // Clamped at zero, so any elapsed count past duration shows "0:00" rather than a negative
    // time.
    val remaining = (duration - this).coerceAtLeast(0)
    return "%d:%02d".format(remaining / 60, remaining % 60)
}

/**
 * The text in composed (NFC) form, so accented letters of the French strings show as one character.
 */
private fun normalizeText(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)
