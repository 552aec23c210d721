/*
 * ScreenEvent subtype that declares nothing, so it holds only what ScreenEvent defines.
 */
package com.valmetro.mywifi.screens.loader;

import app.account.ScreenEvent;

public final class LoaderScreen extends ScreenEvent {
}
