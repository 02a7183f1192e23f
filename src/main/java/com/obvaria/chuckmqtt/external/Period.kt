package com.obvaria.chuckmqtt.external

/** How long recorded MQTT transactions are kept. */
enum class Period {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
