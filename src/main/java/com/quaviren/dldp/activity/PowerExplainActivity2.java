package com.quaviren.dldp.activity;

/**
 * The member benefits of gift stores and store type 2; opened by Display.goVIP.
 */
public class PowerExplainActivity2 extends PowerExplainActivity1 {
}
