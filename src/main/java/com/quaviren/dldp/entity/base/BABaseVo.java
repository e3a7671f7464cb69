package com.quaviren.dldp.entity.base;

import java.io.Serializable;

/**
 * Base of the app's view objects: Serializable, so a Vo can travel in an Intent or a Bundle.
 */
public class BABaseVo implements Serializable {
}
