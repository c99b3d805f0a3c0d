package com.uzmap.pkg.uzcore;

/** Stand-in for APICloud's engine: the page's web view that a module is created for. */
public class UZWebView {
}
