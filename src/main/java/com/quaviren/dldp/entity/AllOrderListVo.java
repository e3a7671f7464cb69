/*
 * Carries one page of order entries plus a next_page flag behind getters only, so nothing but
 * reflection-based filling such as Gson's can set them.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * One page of the order list.
 */
public class AllOrderListVo extends BABaseVo {

    private boolean next_page;
    private List<AllOrderListOrderListVo> order_list;

    public boolean getNext_page() {
        return next_page;
    }

    public List<AllOrderListOrderListVo> getOrder_list() {
        return order_list;
    }
}
