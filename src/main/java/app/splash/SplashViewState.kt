package app.splash

/**
 * The splash screen has no state: it only plays the logo intro.
 */
class SplashViewState
