// Stand-in for Material's search view: its toolbar takes the insets' padding.
package com.google.android.material.search;

import android.view.View;

public final class SearchView {
    public final View toolbar;

    public SearchView(View toolbar) {
        this.toolbar = toolbar;
    }
}
