package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * One group of a goods-group component; the slide menu receives the list whole.
 */
public class ContentGoodsGroup01Vo extends BABaseVo {
}
