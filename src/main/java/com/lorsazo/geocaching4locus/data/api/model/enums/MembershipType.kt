package com.lorsazo.geocaching4locus.data.api.model.enums

/** In the order of the API's membership level ids. */
enum class MembershipType {
    UNKNOWN, BASIC, CHARTER, PREMIUM
}
