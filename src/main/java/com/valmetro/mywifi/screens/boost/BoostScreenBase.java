/*
 * Empty base class with no members, extended by several custom screen classes.
 */
package com.valmetro.mywifi.screens.boost;

public class BoostScreenBase {

}
