/*
 * Registers the routes of the "app" group with ARouter. loadInto puts one RouteMeta per
 * destination into the atlas map it is given, keyed by route path, so the router can resolve a
 * path to its fragment or activity class. The root table in ARouter$$Root$$hudiexy_9 lists this
 * class under the group name "App".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elretec.hudiexy.layer.blayer.main.MainFragment;
import com.elretec.hudiexy.layer.clayer.all.AllFragment;
import com.elretec.hudiexy.layer.clayer.home.HomeFragment;
import com.elretec.hudiexy.layer.clayer.me.MeFragment;
import com.elretec.hudiexy.layer.clayer.memo.MemoFragment;
import com.elretec.hudiexy.layer.dlayer.play.PlayActivity;

import java.util.Map;

public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes the route type, the target class, a lowercase path, the group "app" and a
    // map of parameter names to type codes, which is null when the target takes none. It also
    // passes priority -1 and the extra value Integer.MIN_VALUE.
    atlas.put("/App/Blayer/Main", RouteMeta.build(RouteType.FRAGMENT, MainFragment.class, "/app/blayer/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/Clayer/All", RouteMeta.build(RouteType.FRAGMENT, AllFragment.class, "/app/clayer/all", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/Clayer/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/clayer/home", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/Clayer/Me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/app/clayer/me", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/Clayer/Memo", RouteMeta.build(RouteType.FRAGMENT, MemoFragment.class, "/app/clayer/memo", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/RDLAYER/Play", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/app/rdlayer/play", "app", new java.util.HashMap<String, Integer>(){{put("path", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
  }
}
