package com.brilavia.paramedical;

import com.brilavia.paramedical.common.CommonApp;

/**
 * The application the manifest names; the adapters reach its default image options through it.
 */
public class App extends CommonApp {
}
