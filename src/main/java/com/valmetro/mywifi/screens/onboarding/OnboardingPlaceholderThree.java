/*
 * Declares an empty final class that adds no fields, methods or supertype.
 */
package com.valmetro.mywifi.screens.onboarding;

public final class OnboardingPlaceholderThree {
}
