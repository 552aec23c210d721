/*
 * An abstract, empty subclass of BaseViewModel that passes its type parameter BVS straight through
 * and adds no members.
 */
package com.valmetro.mywifi.screens.wifi.home;

import app.account.BaseViewModel;

public abstract class WifiHomeBase<BVS> extends BaseViewModel<BVS> {
}
