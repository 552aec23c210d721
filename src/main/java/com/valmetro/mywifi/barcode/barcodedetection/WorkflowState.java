/*
 * Stages of the barcode detection workflow, listed from NOT_STARTED through SEARCHED.
 */
package com.valmetro.mywifi.barcode.barcodedetection;

public enum WorkflowState {
    NOT_STARTED, DETECTING, DETECTED, CONFIRMING, CONFIRMED, SEARCHING, SEARCHED
}
