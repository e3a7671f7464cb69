package com.quaviren.dldp.activity;

/**
 * Join a group buy; opened by Display.goNewTuanJoin with the same extras as TuanJoinActivity.
 */
public class NewTuanJoinActivity extends TuanJoinActivity {
}
