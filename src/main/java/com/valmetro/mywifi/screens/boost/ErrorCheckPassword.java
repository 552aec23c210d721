/*
 * Two outcomes of a password check: wrong password or request problem.
 */
package com.valmetro.mywifi.screens.boost;

public enum ErrorCheckPassword {
  WRONG_PASSWORD,

  REQUEST_PROBLEM,

}
