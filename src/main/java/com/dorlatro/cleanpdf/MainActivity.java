/*
 * Declares the app's main activity, which adds nothing of its own and inherits all behavior from
 * Capacitor's BridgeActivity.
 */
package com.dorlatro.cleanpdf;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
