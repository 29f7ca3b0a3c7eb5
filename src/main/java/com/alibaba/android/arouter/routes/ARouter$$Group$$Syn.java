/*
 * Adds one activity route to the table of its group, so the router can resolve that path to the
 * activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.special.synthesize.layer.dlayer.CoreActivity;

import java.util.Map;

/**
 * Route table for the "syn" group.
 */
public class ARouter$$Group$$Syn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both named parameters, path and name, carry the same type code 8, and the priority is -1.
    atlas.put("/Syn/Dlayer/Core", RouteMeta.build(RouteType.ACTIVITY, CoreActivity.class, "/syn/dlayer/core", "syn", new java.util.HashMap<String, Integer>(){{put("path", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
  }
}
