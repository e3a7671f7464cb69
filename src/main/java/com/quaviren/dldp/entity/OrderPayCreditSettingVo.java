package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * Credit settings of the pay page; no screen reads it.
 */
public class OrderPayCreditSettingVo extends BABaseVo {
}
