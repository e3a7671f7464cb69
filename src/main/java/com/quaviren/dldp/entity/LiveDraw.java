package com.quaviren.dldp.entity;

/**
 * One lottery of a live room (live_draw of the live detail); passed on whole, no screen reads its
 * fields.
 */
public class LiveDraw {
}
