package com.valmetro.mywifi.utils.ext

import android.util.Base64
import java.io.File

/** The file's bytes as one line of Base64. */
fun File.fileToBase64(): String = Base64.encodeToString(readBytes(), Base64.NO_WRAP)

/** A byte count in kilobytes of 1024 bytes. */
fun Long.toKilobytes(): Float = this / 1024f
