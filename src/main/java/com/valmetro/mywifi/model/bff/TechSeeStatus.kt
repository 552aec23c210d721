package com.valmetro.mywifi.model.bff

enum class TechSeeStatus(val value: String) {
    OFF(value = "off"),
    ON(value = "on");

    companion object {
        /**
         * Finds a [TechSeeStatus] enum that has the value string
         *
         * @param v property value
         * @return enum
         */
        fun find(v: String): TechSeeStatus = if (v == OFF.value) OFF else ON
    }
}
