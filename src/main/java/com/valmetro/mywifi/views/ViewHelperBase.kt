package com.valmetro.mywifi.views

/**
 * The private constructor means this class cannot be subclassed or instantiated.
 */
abstract class ViewHelperBase private constructor()
