/*
 * A final ScreenEvent subtype that declares no members of its own.
 */
package com.valmetro.mywifi.screens.diy;

import app.account.ScreenEvent;

public final class DiyAlternatePlaceholderViewModel extends ScreenEvent {
}
