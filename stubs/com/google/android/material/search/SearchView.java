// Stand-in for Material's search view: u is the view that takes the insets' padding.
package com.google.android.material.search;

import android.view.View;

public final class SearchView {
    public final View u;

    public SearchView(View u) {
        this.u = u;
    }
}
