/*
 * Three speed test states, declared as STARTED, RUNNING, FINISHED.
 */
package com.valmetro.mywifi.service;

public enum SpeedTestStatus {
    STARTED,
    RUNNING,
    FINISHED;
}
