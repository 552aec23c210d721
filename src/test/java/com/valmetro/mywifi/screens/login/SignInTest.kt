package com.valmetro.mywifi.screens.login

import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: signing in through the identity provider's form and the token exchange. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun signInLeavesTheLoginScreenForTheOverview() {
        app.start().openLogin()
        assertTrue(app.top is LoginController)
        app.signIn()
        assertTrue(app.top is OverviewController)
    }

    @Test
    fun aWrongPasswordKeepsTheLoginScreen() {
        app.start().openLogin().signIn(password = "wrong")
        assertTrue(app.top is LoginController)
    }
}
