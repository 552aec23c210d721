package com.valmetro.mywifi.screens.onboarding

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionController
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalController
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationController
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberController
import com.valmetro.mywifi.screens.diy.ont.OntTechSeeCameraPermissionDeniedController
import com.valmetro.mywifi.screens.diy.techsee.TechSeeController
import com.karumi.dexter.Dexter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Answers the system's permission prompt that the app opened (Dexter's request activity): granted or refused. */
@Suppress("UNCHECKED_CAST")
fun AppHarness.answerPermission(permission: String, granted: Boolean) {
    // Robolectric's shadow application decides what a permission check returns, so the grant or
    // denial is set before the prompt activity runs.
    if (granted) shadowOf(activity.application).grantPermissions(permission) else shadowOf(activity.application).denyPermissions(permission)
    // The prompt is the activity the app last started; reading it from the shadow takes it off the
    // queue, so a later read gets the next one.
    val intent = shadowOf(activity.application).nextStartedActivity
    // Builds and runs that activity from the class named in the intent, passing the same intent,
    // so the prompt sees the request the app put in it.
    val prompt = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    idle()
    // The prompt's request is answered by calling its result callback directly with the chosen
    // result code; if the prompt asked for nothing, no result is delivered.
    shadowOf(prompt).lastRequestedPermission?.let {
        prompt.onRequestPermissionsResult(it.requestCode, arrayOf(permission),
            intArrayOf(if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED))
    }
    // Lets the app act on the answer before the caller checks which screen is on top.
    settle()
}

/** Dexter keeps a pending request in a static, and earlier tests of this JVM may leave theirs unanswered. */
fun forgetPermissionRequests() = Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

/** Taps the OK of the success dialog showing. */
fun AppHarness.okSuccessDialog(seconds: Int = 5): AppHarness {
    // getLatestAlertDialog returns the last alert dialog shown, so the success dialog must be that
    // one when this runs; the seconds are passed on to settle.
    ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.bottom_ok).performClick()
    settle(seconds)
    return this
}

/** The Wi-Fi Hub set-up from the content's templates registers the fibre terminal (ONT) with the backend. */
@RunWith(RobolectricTestRunner::class)
class WifiHubSetupTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness, and stop ends
     * it afterwards.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** From the start to the registration of the terminal with the typed serial, then to the photo of the hub's lights. */
    private fun registerTerminalAndTakeAPhoto(cameraAllowed: Boolean = true, user: String = "newhub@home.example", password: String = "Hub-Setup-2026") {
        app.start().signIn(user, password).tap(R.id.view_clickable_primary)
        // Fibre is chosen as the connection type before going on.
        app.tap(R.id.radio_rg_fibre).tap(R.id.bottom_primary)
        assertTrue(app.top is BasicTemplateController)
        app.tap(R.id.bottom_primary).tap(R.id.bottom_primary)
        assertTrue(app.top is OntPaperInstructionController)
        // The second argument asks for a longer wait after the tap than the default.
        app.tap(R.id.bottom_primary, 10)
        assertTrue(app.top is OntRegisterTerminalController)
        app.tap(R.id.bottom_secondary)
        assertTrue(app.top is OntSerialNumberController)
        // no serial number typed yet: the screen doesn't go on
        assertFalse(app.top.view!!.findViewById<View>(R.id.bottom_primary).isEnabled)
        // Typing into the layout's EditText and then settling is what enables the primary button
        // that was disabled just above.
        app.top.view!!.findViewById<TextInputLayout>(R.id.til_serial_number).editText!!.text.append("ALCL-B2C3D4E5")
        app.settle(3)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is OntRegistrationConfirmationController)
        // the customer's own service address
        assertEquals("7 Birch Rd, Calgary", app.top.view!!.findViewById<TextView>(R.id.tv_address).text.toString())
        app.tap(R.id.bottom_primary, 10)
        // then the photo check of the hub's lights
        forgetPermissionRequests()
        app.okSuccessDialog()
        assertTrue(app.top is BasicTemplateController)
        // The secondary button leads to the camera, whose CAMERA permission prompt is answered on
        // the next line.
        app.tap(R.id.bottom_secondary, 1)
        app.answerPermission(Manifest.permission.CAMERA, cameraAllowed)
        // With the camera refused, the flow ends on the denied step, which the third test checks.
        if (!cameraAllowed) return
        assertTrue(app.top.toString(), app.top is TechSeeController)
        // Takes the photo; the long wait covers its upload and the analysis result.
        app.tap(R.id.bottom_primary, 20)
    }

    /**
     * Several steps share one template controller type, so their title is what tells them apart.
     */
    private fun title() = app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun hubSetupRegistersTheTypedTerminalSerial() {
        registerTerminalAndTakeAPhoto()
        // single() fails unless exactly one registration was stored, so a second submit would also
        // fail the test.
        val registration = app.home().getAsJsonArray("ontRegistrations").single().asJsonObject
        assertEquals("ALCL-B2C3D4E5", registration.get("serialNumber").asString)
        // The customer id comes from the signed-in account, not from anything typed during the
        // set-up.
        assertEquals("C-77005", registration.get("customerId").asString)
        // the camera's picture went to the backend's analysis
        val upload = app.home().getAsJsonArray("techseeUploads").single().asJsonObject
        assertEquals("ValmetroNokiaFrontPanelAnalysis", upload.get("featureName").asString)
        // Only the prefix of a base64 JPEG data URL is checked, not the image itself.
        assertTrue(upload.getAsJsonArray("photos")[0].asString.startsWith("data:image/jpeg;base64,"))
        // all lights green: "everything looks good", and the set-up goes on
        app.okSuccessDialog()
        assertTrue(app.top is BasicTemplateController)
        assertEquals("Your Wi-Fi Hub is ready", title())
        // the set-up goes on to connecting the phone to the new hub, the onboarding's next part
        app.tap(R.id.bottom_primary)
        assertEquals("Connect to your Wi-Fi Hub", title())
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is HubConnectToNetworkTutorialController)
    }

    @Test
    fun aRedWanLightInThePhotoLeadsToTheFibreCableHelp() {
        // the seed's fibrehub@ customer: the hub's WAN light is red
        registerTerminalAndTakeAPhoto(user = "fibrehub@home.example", password = "Hub-Fibre-2026")
        // The red light leads to another template step, told apart from the others only by its
        // title.
        assertTrue(app.top is BasicTemplateController)
        assertEquals("Check the fibre cable", title())
    }

    @Test
    fun aRefusedCameraLeadsToItsDeniedStep() {
        registerTerminalAndTakeAPhoto(cameraAllowed = false)
        assertTrue(app.top.toString(), app.top is OntTechSeeCameraPermissionDeniedController)
        // A refused camera uploads nothing, so the home has no uploads key at all rather than an
        // empty array.
        assertEquals(null, app.home().get("techseeUploads"))
    }
}
