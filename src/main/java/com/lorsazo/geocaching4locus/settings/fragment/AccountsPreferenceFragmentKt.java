/*
 * Maps each of the four membership types to the string resource id of its display name, and throws
 * NoWhenBranchMatchedException for any other constant.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import com.lorsazo.geocaching4locus.R;
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType;

import kotlin.NoWhenBranchMatchedException;

public final class AccountsPreferenceFragmentKt {
    /**
     * Passing null throws NullPointerException from the switch before any case is tested.
     */
    static final int toLocalizedName(MembershipType membershipType) {
        switch (membershipType) {
            case BASIC:
                return R.string.membership_type_basic;
            case CHARTER:
                return R.string.membership_type_charter;
            case PREMIUM:
                return R.string.membership_type_premium;
            case UNKNOWN:
                return R.string.membership_type_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
