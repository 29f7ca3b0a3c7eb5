/*
 * Registers the "irp" group's routes. loadInto adds one activity RouteMeta per path to the given
 * atlas, each built with group "irp", priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.special.integration.layer.alayer.excessive.ExcessiveActivity;
import com.special.integration.layer.alayer.main.MainActivity;
import com.special.integration.layer.dlayer.aboutus.AboutUsActivity;
import com.special.integration.layer.dlayer.feedback.FeedBackActivity;
import com.special.integration.layer.dlayer.web.WebActivity;

import java.util.Map;

public class ARouter$$Group$$Irp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A non-null parameter map names the values a route accepts, here only isWelcome; routes that
    // take none pass null instead.
    atlas.put("/Irp/Alayer/Excessive", RouteMeta.build(RouteType.ACTIVITY, ExcessiveActivity.class, "/irp/alayer/excessive", "irp", new java.util.HashMap<String, Integer>(){{put("isWelcome", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/Irp/Alayer/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/irp/alayer/main", "irp", null, -1, Integer.MIN_VALUE));
    atlas.put("/Irp/RDLAYER/Aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/irp/rdlayer/aboutus", "irp", null, -1, Integer.MIN_VALUE));
    atlas.put("/Irp/RDLAYER/FeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/irp/rdlayer/feedback", "irp", null, -1, Integer.MIN_VALUE));
    // Web takes two named parameters, title and content, both with type code 8, like every
    // parameter in these tables.
    atlas.put("/Irp/RDLAYER/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/irp/rdlayer/web", "irp", new java.util.HashMap<String, Integer>(){{put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
