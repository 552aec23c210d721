/*
 * An empty final subtype of ScreenEvent that adds no fields or behaviour.
 */
package com.valmetro.mywifi.screens.terms;

import app.account.ScreenEvent;

public final class TermsScreenBase extends ScreenEvent {
}
