package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One reward of the pay page; no screen reads it.
 */
public class OrderPayRewardListVo extends BABaseVo {
}
