package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

/** Stand-in for APICloud's engine: the base of a module that the page's JavaScript calls. */
public class UZModule {

    public UZModule(UZWebView webView) {
    }
}
