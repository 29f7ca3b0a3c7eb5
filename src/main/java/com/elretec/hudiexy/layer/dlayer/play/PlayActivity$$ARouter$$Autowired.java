/*
 * Copies the "name" and "path" extras from the target activity's launch Intent into its fields;
 * the target must be a PlayActivity, or the cast throws.
 */
package com.elretec.hudiexy.layer.dlayer.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills PlayActivity's @Autowired fields from its route extras (ARouter's generated form). */
public class PlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayActivity substitute = (PlayActivity)target;
    // If the Intent has no extras Bundle, or has no value under the key, each field keeps the
    // value it already had.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
