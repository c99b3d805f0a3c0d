package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/** Stand-in for APICloud's wx module: the page's callback for a launch from a WeChat mini program. */
public class UzWx {

    public static UZModuleContext miniToApp;
}
