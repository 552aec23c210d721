/*
 * Empty final subclass of ScreenEvent that adds no state or behaviour.
 */
package com.valmetro.mywifi.service.wifi;

import app.account.ScreenEvent;

public final class WifiDefaultState  extends ScreenEvent {


}
